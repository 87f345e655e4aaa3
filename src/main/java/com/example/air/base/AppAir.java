package com.example.air.base;

import android.app.Application;

import com.example.baselib.base.LibApp;

/**
 * The air-ticket module's handle on the application: the app's own Application (LibApp), whose
 * context the module's screens read the signed-in user from.
 */
public class AppAir {

    private static final AppAir INSTANCE = new AppAir();

    public static AppAir getInstance() {
        return INSTANCE;
    }

    public Application getApplicationContext() {
        return LibApp.getInstance();
    }
}
