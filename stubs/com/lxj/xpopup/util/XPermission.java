// Stand-in for XPopup's XPermission (com.lxj.xpopup.util), not served here: the draw-overlays request the app
// calls. PermissionActivity opens the system overlay screen and reports the outcome to the callback.
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

public final class XPermission {

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private static SimpleCallback sSimpleCallback4DrawOverlays;

    private final Context context;

    private XPermission(Context context) {
        this.context = context;
    }

    /**
     * The permissions argument is ignored in this stub, while XPopup's XPermission keeps them for
     * its permission requests.
     */
    public static XPermission create(Context context, String... permissions) {
        return new XPermission(context);
    }

    public boolean isGrantedDrawOverlays() {
        return Settings.canDrawOverlays(context);
    }

    public void requestDrawOverlays(SimpleCallback callback) {
        if (isGrantedDrawOverlays()) {
            if (callback != null) callback.onGranted();
            return;
        }
        sSimpleCallback4DrawOverlays = callback;
        context.startActivity(new Intent(context, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static class PermissionActivity extends Activity {
        private static final int REQUEST_DRAW_OVERLAYS = 3;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            if (intent.resolveActivity(getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
            }
            startActivityForResult(intent, REQUEST_DRAW_OVERLAYS);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            SimpleCallback callback = sSimpleCallback4DrawOverlays;
            sSimpleCallback4DrawOverlays = null;
            if (callback != null) {
                if (Settings.canDrawOverlays(this)) callback.onGranted();
                else callback.onDenied();
            }
            finish();
        }
    }
}
