/*
 * Opens the private "gudang_config" preferences and reads the stored user text from them. Writes
 * go straight through the public prefs field, as the tests do.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: the advertising token ("key_gaid") and the logged-in user
 * ("key_userinfo", "" when logged out).
 */
public class ConfigPrefs {
    public SharedPreferences prefs;

    public ConfigPrefs(Context context) {
        prefs = context.getSharedPreferences("gudang_config", Context.MODE_PRIVATE);
    }

    /**
     * Android keeps one SharedPreferences per name, so every instance reads and writes the same
     * values.
     */
    public static ConfigPrefs getInstance(Context context) {
        // A new wrapper is built on every call. Using the application context keeps the wrapper
        // from holding on to an activity.
        return new ConfigPrefs(context.getApplicationContext());
    }

    public String getUserInfo() {
        return prefs.getString("key_userinfo", "");
    }
}
