/*
 * Static helpers for signing request bodies, logging events, and detecting or opening other apps
 * through store links. buildSignedBody holds the only real logic. logEvent2 and sendFeedback
 * simply forward to logEvent, so every event ends in one log line.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class AppHelper {
    public static final String TAG = "AppHelper";

    /**
     * The JSON body of a request: the params plus "sign", the hex SHA-256 of the params sorted by
     * key and joined as key=value with '&', e.g. "limit=20&start=0".
     */
    public static RequestBody buildSignedBody(Map<String, Object> params) {
        // The TreeMap copies params, so the caller's map is left unchanged. It also orders the
        // keys by natural String order, which is case sensitive with uppercase first, and that
        // fixes the order the sign covers. A null key throws NullPointerException.
        Map<String, Object> body = new TreeMap<>(params);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : body.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            // Values go through StringBuilder.append. A number signs as its toString, for example
            // start=0, and a null value signs as the text "null".
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps the leading zero, so byte 0x0a gives "0a". The 32-byte digest always
                // becomes 64 hex characters.
                sign.append(String.format("%02x", b));
            }
            // The sign is added after hashing, so it never covers itself. A caller's own "sign"
            // key would be signed and then replaced.
            body.put("sign", sign.toString());
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
    }

    /**
     * Records an analytics event. This build has no analytics service, so events go to the log.
     */
    public static void logEvent(String name) {
        Log.i(TAG, "event: " + name);
    }

    public static void logEvent2(String name) {
        logEvent(name);
    }

    public static void sendFeedback(String name) {
        logEvent(name);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that is turned into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openUrlInStore(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity context, such as the application context, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String buildMarketUrl(Context context, String appId) {
        return "market://details?id=" + appId;
    }

    /**
     * The "id" parameter of a store link, the app's package name.
     */
    public static String getQueryParam(String url) {
        // Returns null when the link has no id parameter.
        return Uri.parse(url).getQueryParameter("id");
    }
}
