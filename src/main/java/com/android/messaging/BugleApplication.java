package com.android.messaging;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.messaging.ui.appsettings.AppSettings;
import com.android.messaging.util.OsUtil;
import com.android.messaging.util.SafeAsyncTask;
import com.calvofen.sms.messenger.messages.applock.AppLockManager;
import com.soltetix.architecture.base.ContextUtils;
import com.soltetix.architecture.language.MultiLanguageUtility;
import com.soltetix.architecture.util.DarkModeUtils;
import com.soltetix.architecture.util.DataStoreUtils;
import com.soltetix.customize.iap.VipManager;
import com.soltetix.emoticon.emoji.EmojiManager;
import com.soltetix.emoticon.emoji.googlecompat.GoogleCompatEmojiProvider;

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
        MultiLanguageUtility.init(this);
        Factory.init(this);
        // Billing for the paywall and the premium state (VipManager answers from what billing reports).
        VipManager.init(this);
        // The emoji set the emoji keyboard shows.
        EmojiManager.INSTANCE.install(new GoogleCompatEmojiProvider());
        // The app lock follows the whole process: it checks the lock on each return to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AppLockManager.Companion.getLockFactory().invoke(this));
        // On a later start the permissions are already there: the data layer starts at once.
        if (OsUtil.hasRequiredPermissions()) {
            Factory.get().onRequiredPermissionsAcquired();
        }
        // DispatchRunnable kind 16 (application first, context second) and MaintenanceTask kind 5
        // run these two; while those files are off the build the same calls start here.
        new Thread(() -> initInBackground(this, this)).start();
        SafeAsyncTask.executeOnThreadPool(BugleApplication::runDeferredInit);
    }

    /** Sets up the preferences DataStore and the saved night mode, off the main thread. */
    public static void initInBackground(final Context context, final BugleApplication application) {
        DataStoreUtils.INSTANCE.init(context);
        DarkModeUtils.INSTANCE.init(application);
    }

    /** Reads the display settings into AppSettings once Factory is set up. */
    public static void runDeferredInit() {
        AppSettings.initSettings();
    }
}
