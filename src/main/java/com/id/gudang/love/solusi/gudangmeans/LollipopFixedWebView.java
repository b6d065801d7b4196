/*
 * A WebView that swaps its context only on API 21 and 22. Every other version receives the given
 * context unchanged.
 */
package com.id.gudang.love.solusi.gudangmeans;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that Android 5.0 and 5.1 can inflate in an AppCompat screen: there it gets a plain
 * configuration context, since those versions' WebView fails on AppCompat's resources.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        // The version check lives in a static method because no code may run before the super call
        // in a constructor.
        super(fixedContext(context), attrs);
    }

    public static Context fixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
