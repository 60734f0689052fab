package com.android.messaging;

import android.app.Application;

import com.android.messaging.util.OsUtil;
import com.soltetix.architecture.base.ContextUtils;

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
        ContextUtils.initContext(this);
        Factory.init(this);
        // On a later start the permissions are already there: the data layer starts at once.
        if (OsUtil.hasRequiredPermissions()) {
            Factory.get().onRequiredPermissionsAcquired();
        }
    }
}
