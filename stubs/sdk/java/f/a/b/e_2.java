package f.a.b;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the deep-link and attribution SDK (an ad service), under the names the app calls.
 * Sessions run on the device only and reach no network: the listener gets the link the app was
 * opened with, if any.
 */
public class e_2 {
    public static boolean logging;
    public static Context appContext;

    /** Turns the SDK's logging on. */
    public static void i() {
        logging = true;
    }

    /** Sets the SDK up for the application. */
    public static void a(Context context) {
        appContext = context.getApplicationContext();
    }

    /** A session request for the screen. */
    public static f_2 b(Activity activity) {
        return new f_2();
    }

    /** Receives a session's link data, or an error. */
    public interface c_2 {
        void a(JSONObject linkData, h_2 error);
    }

    public static class f_2 {
        public c_2 a;
        public Uri c;
        /** Set when the session starts again for a new intent. */
        public boolean f_4;

        /** Runs the session and hands its link data to the listener. */
        public void a() {
            JSONObject linkData = new JSONObject();
            try {
                linkData.put("link", c == null ? JSONObject.NULL : c.toString());
                linkData.put("reinit", f_4);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (a != null) {
                a.a(linkData, null);
            }
        }
    }
}
