package com.calvofen.sms.messenger.messages.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.android.messaging.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of the app's start under Robolectric: launches the activity the manifest names
 * as launcher, plays the user (taps) and the system (the SMS role dialog, the permission dialog),
 * follows each activity the app starts, and for each screen prints its visible text and saves a
 * PNG. Every screen is the app's own code.
 */
public final class StartFlow {

    public static final String ROLE_REQUEST = "android.app.role.action.REQUEST_ROLE";

    private final Application app = RuntimeEnvironment.getApplication();
    private final PrintStream out;
    private final File shots;
    private int shot;
    /** The screens shown, in order: activity simple names, and "DisclosureDialog". */
    public final List<String> screens = new ArrayList<>();

    public StartFlow(final PrintStream out, final File shots) {
        this.out = out;
        this.shots = shots;
        // The device creates the manifest's startup provider with the process (the app lock's lifecycle owner).
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    /** The manifest's launcher intent. */
    public Intent launcherIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Whether the launcher's class is in the build. */
    public boolean launcherBuilt() {
        try {
            Class.forName(launcherIntent().getComponent().getClassName());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Creates and shows the activity the intent names, as the system would. */
    public Activity start(final Intent intent) {
        try {
            final Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            final Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(Duration.ZERO);
            screen(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("not in the build: " + intent.getComponent(), e);
        }
    }

    /** The activity the app started last (explicit intent), or null. */
    public Activity followNext() {
        final Intent next = shadowOf(app).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : start(next);
    }

    /** The user taps a view of the activity (or of its dialog). */
    public void tap(final View root, final int id) {
        final View view = root.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("no view " + app.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle(Duration.ofMillis(600));
    }

    /** The dialog on screen, if any. */
    public Dialog dialog() {
        final Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Prints the visible text of the screen and saves its picture. */
    public void screen(final Activity activity) {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    public void screen(final String name, final Dialog dialog) {
        show(name, dialog.getWindow().getDecorView());
    }

    /**
     * The system's role dialog: the user picks this app. The SMS role is granted and the result
     * goes back to the activity that asked.
     */
    public boolean answerRoleRequest(final Activity activity) {
        final ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !ROLE_REQUEST.equals(request.intent.getAction())) {
            return false;
        }
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle(Duration.ofMillis(200));
        return true;
    }

    /** The system's permission dialog: the user allows every permission asked for. */
    public boolean answerPermissionRequest(final Activity activity) {
        final ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return false;
        }
        shadowOf(app).grantPermissions(request.requestedPermissions);
        final int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(Duration.ZERO);
        return true;
    }

    /**
     * A new install: the consent screen, the disclosure (the policy box is not ticked yet), the
     * SMS role, the permissions, the theme chooser, the conversation list.
     */
    public Activity newInstall() {
        final Activity splash = start(launcherIntent());
        tap(splash.getWindow().getDecorView(), R.id.start_btn);
        final Dialog disclosure = dialog();
        if (disclosure != null) {
            screen("DisclosureDialog", disclosure);
            final View root = disclosure.getWindow().getDecorView();
            tap(root, R.id.accept_cb);
            tap(root, R.id.accept_tv);
        }
        if (!answerRoleRequest(splash)) {
            throw new IllegalStateException("the consent screen did not ask for the SMS role");
        }
        if (!answerPermissionRequest(splash)) {
            throw new IllegalStateException("no permission request after the SMS role");
        }
        Activity next = followNext();
        if (next != null && "ThemeSetupActivity".equals(next.getClass().getSimpleName())) {
            tap(next.getWindow().getDecorView(), R.id.skipBtn);
            next = followNext();
        }
        return next;
    }

    /** A later start: the launcher again, with the role and the permissions already held. */
    public Activity laterStart() {
        final Activity splash = start(launcherIntent());
        final Activity next = followNext();
        return next != null ? next : splash;
    }

    private void idle(final Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(final String name, final View root) {
        screens.add(name);
        out.println("== " + name);
        printText(root);
        if (shots == null || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        shots.mkdirs();
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        final File file = new File(shots, String.format("%02d-%s.png", ++shot, name));
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        out.println("   (" + file.getPath() + ")");
    }

    private void printText(final View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            final CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.println("   " + text);
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }
}
