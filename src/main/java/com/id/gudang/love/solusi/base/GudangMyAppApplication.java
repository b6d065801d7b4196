/*
 * Application entry point. In onCreate it stores itself and its application context in static
 * fields, then turns on Branch logging and creates Branch's automatic instance. getInstance and
 * getAppContext hand those stored values out.
 */
package com.id.gudang.love.solusi.base;

import android.app.Application;
import android.content.Context;

import io.branch.referral.Branch;

public class GudangMyAppApplication extends Application {

    public static GudangMyAppApplication instance;
    public static Context appContext;
    public static synchronized GudangMyAppApplication getInstance() {
        if (instance == null) {
            instance = new GudangMyAppApplication();
        }
        return instance;
    }
    public Context getAppContext() {
        // appContext is filled from this instance whenever it is still null.
        if (appContext == null) {
            appContext = getApplicationContext();
        }
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        instance = this;
        Branch.enableLogging();
        Branch.getAutoInstance(this);

    }
}
