package com.android.messaging;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.messaging.util.OsUtil;
import com.calvofen.sms.messenger.messages.applock.AppLockManager;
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
        // The app lock follows the whole process: it checks the lock on each return to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AppLockManager.Companion.getLockFactory().invoke(this));
        // On a later start the permissions are already there: the data layer starts at once.
        if (OsUtil.hasRequiredPermissions()) {
            Factory.get().onRequiredPermissionsAcquired();
        }
    }
}
