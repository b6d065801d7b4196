/*
 * Each call only stores a static field; sdkInitialize does none of the SDK's setup.
 */
package com.facebook;

import android.content.Context;

import java.util.EnumSet;

/**
 * Stand-in for the Facebook SDK (ad analytics): it keeps the settings the app makes and sends
 * nothing anywhere.
 */
public class FacebookSdk {
    public static Context applicationContext;
    public static boolean debugEnabled;
    public static EnumSet<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }
}
