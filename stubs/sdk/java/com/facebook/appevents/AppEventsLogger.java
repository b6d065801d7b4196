package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's event logger (ad analytics): activation goes to the device log.
 */
public class AppEventsLogger {

    /**
     * Only writes a log line; records no activation event.
     */
    public static void activateApp(Context context) {
        Log.i("AppEventsLogger", "activated " + context.getPackageName());
    }
}
