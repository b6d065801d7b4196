/*
 * A started service that writes one log event with the app's package name on each start request.
 * START_STICKY asks the system to recreate it after killing it. onBind returns null, so clients
 * cannot bind to it.
 */
package com.id.gudang.love.solusi.duangservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.util.AppHelper;

/**
 * Started by the home screen; records that the app runs and stays started.
 */
public class GudangAppService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppHelper.logEvent("GUDANG SOLUSI_service " + getPackageName());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
