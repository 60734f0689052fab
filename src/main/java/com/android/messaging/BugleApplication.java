package com.android.messaging;

import android.app.Application;

/** The app's Application: creates the Factory before anything else runs. */
public class BugleApplication extends Application {

    private static BugleApplication sApplication;

    public static BugleApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        Factory.init(this);
    }
}
