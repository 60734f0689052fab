package com.android.messaging.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.UserManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.messaging.Factory;

import java.util.ArrayList;
import java.util.List;

/** Android version checks and the runtime permissions the app needs. */
public class OsUtil {

    /** The permissions without which the app cannot show or send messages. */
    private static final String[] sRequiredPermissions = new String[] {
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS,
    };

    /** Request code of requireMissingPermissions (SplashActivity and the list screen handle it). */
    private static final int REQUEST_REQUIRED_PERMISSIONS = 1111;
    /** Request code of requestReadSms (BlockedConversationListActivity handles it). */
    private static final int REQUEST_READ_SMS = 1005;

    public static boolean isAtLeastJB_MR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isAtLeastKLP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isAtLeastL_MR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /** True when the app runs for a user other than the device's owner. */
    public static boolean isSecondaryUser() {
        final UserManager userManager =
                Factory.get().getApplicationContext().getSystemService(UserManager.class);
        return !userManager.isSystemUser();
    }

    public static boolean hasPermission(final String permission) {
        final Context context = Factory.get().getApplicationContext();
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasSmsPermission() {
        return hasPermission(Manifest.permission.READ_SMS);
    }

    /**
     * Reading shared media: the images permission from Android 13 on, external storage before; or write access to
     * external storage, which is what saving a picture or video asks for (and which includes reading).
     */
    public static boolean hasStoragePermission() {
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return hasPermission(Manifest.permission.READ_MEDIA_IMAGES);
        }
        return hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static String[] getMissingRequiredPermissions() {
        final List<String> missing = new ArrayList<>();
        for (final String permission : sRequiredPermissions) {
            if (!hasPermission(permission)) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    public static boolean hasRequiredPermissions() {
        return getMissingRequiredPermissions().length == 0;
    }

    /** Asks for every required permission still missing (code 1111). */
    public static void requireMissingPermissions(final Activity activity) {
        ActivityCompat.requestPermissions(activity, getMissingRequiredPermissions(),
                REQUEST_REQUIRED_PERMISSIONS);
    }

    public static void requestReadSms(final Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[] { Manifest.permission.READ_SMS }, REQUEST_READ_SMS);
    }
}
