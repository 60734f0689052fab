package com.android.messaging.util;

import android.Manifest;

/** Permission checks that span several permissions. */
public class CheckPermissionUtil {
    /** True when the app may read, receive and send SMS. */
    public static boolean isSmsPermissionGranted() {
        return OsUtil.hasPermission(Manifest.permission.READ_SMS)
                && OsUtil.hasPermission(Manifest.permission.RECEIVE_SMS)
                && OsUtil.hasPermission(Manifest.permission.SEND_SMS);
    }
}
