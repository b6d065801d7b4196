/*
 * Listens for package broadcasts and writes an install or uninstall log event naming the package.
 * Any other action is ignored.
 */
package com.id.gudang.love.solusi.duangservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AppHelper;

/**
 * Records each app installed or removed, by package name (the broadcast's package: URI).
 */
public class GudangBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // For a "package:com.example.app" data URI, getSchemeSpecificPart gives "com.example.app".
        String packageName = intent.getData().getSchemeSpecificPart();
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            AppHelper.logEvent("GUDANG SOLUSI_install " + packageName);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            AppHelper.logEvent("GUDANG SOLUSI_uninstall " + packageName);
        }
    }
}
