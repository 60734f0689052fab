/*
 * Drives the app's start through StartFlow, with a null picture directory so screens are only
 * printed. The tests cover a full new install and a later start, the disclosure and set-default
 * screens with and without the policy box, SplashHandler's permission request, and the permission
 * screen after a revoked permission. Robolectric gives each test a fresh application, so
 * preferences and granted permissions only last within one test. flow.screens records each screen
 * shown, and tests clear it between phases so that only the later phase is compared.
 */
package com.calvofen.sms.messenger.messages.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.android.messaging.Factory;
import com.android.messaging.R;

import handlers.SplashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Jobs 1 and 2 (consent, default SMS app, permissions) as the start runs them; a later start with
 * a required permission revoked asks for it first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * With shots null, StartFlow.show prints each screen's text and returns before drawing, so no
     * PNG files are written.
     */
    private final StartFlow flow = new StartFlow(System.out, null);

    @Test
    public void newInstallThenLaterStartReachTheConversationList() {
        flow.newInstall();
        // The theme chooser is listed because newInstall reaches it and taps its skip button,
        // which leads to the conversation list.
        assertEquals(Arrays.asList("SplashActivity", "DisclosureDialog", "ThemeSetupActivity",
                "ConversationListActivity"), flow.screens);
        flow.screens.clear();
        flow.laterStart();
        // On the later start the role and the permissions are already held, so no disclosure, role
        // or theme screens appear between the splash and the list.
        assertEquals(Arrays.asList("SplashActivity", "ConversationListActivity"), flow.screens);
    }

    @Test
    public void withoutThePolicyBoxTheDisclosureComesBeforeTheRoleRequest() {
        final Activity splash = flow.start(flow.launcherIntent());
        flow.tap(splash.getWindow().getDecorView(), R.id.start_btn);
        final Dialog disclosure = flow.dialog();
        assertNotNull(disclosure);
        // The policy preference is not set here, so tapping start opens the disclosure and no role
        // request has been made yet.
        assertNull(shadowOf(splash).getNextStartedActivityForResult());
        flow.tap(disclosure.getWindow().getDecorView(), R.id.decline_tv);
        assertNull(flow.dialog());
        // Declining closes the dialog, and there is still no role request.
        assertNull(shadowOf(splash).getNextStartedActivityForResult());
    }

    @Test
    public void setDefaultScreenAsksForTheRoleThenOpensTheList() {
        // Ticks the policy box through its preference, so the set-default screen goes straight to
        // the role request.
        Factory.get().getSettingPrefs().putBoolean("pref_key_policy_check", true);
        final Activity screen = flow.start(setDefaultIntent());
        flow.tap(screen.getWindow().getDecorView(), R.id.continue_btn);
        // answerRoleRequest returns true only when the screen's next activity for result was the
        // REQUEST_ROLE intent. It then grants the SMS role and sends RESULT_OK back.
        assertTrue(flow.answerRoleRequest(screen));
        final Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.android.messaging.ui.conversationlist.ConversationListActivity",
                next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void setDefaultScreenWithoutThePolicyBoxAsksForAgreementFirst() {
        // Here the policy preference is left unset.
        final Activity screen = flow.start(setDefaultIntent());
        flow.tap(screen.getWindow().getDecorView(), R.id.continue_btn);
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        // No role request is made; the toast asks for agreement instead.
        assertEquals(screen.getString(R.string.agreement_first), ShadowToast.getTextOfLatestToast());
    }

    private static Intent setDefaultIntent() {
        // An explicit intent built from the class name.
        return new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.calvofen.sms.messenger.messages.setdefault.SetDefaultActivity");
    }

    @Test
    public void afterTheRoleOnlyTheMissingRequiredPermissionsAreAsked() {
        final Application app = RuntimeEnvironment.getApplication();
        // READ_SMS is granted beforehand, so it must be left out of the request checked below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare Activity is enough for SplashHandler to ask through; the message is delayed by
        // 100 ms, and the idle below runs it.
        new SplashHandler(activity, Looper.getMainLooper(), 2).sendEmptyMessageDelayed(0, 100);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        final ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 1111 is the request code the handler's permission request carries.
        assertEquals(1111, request.requestCode);
        // Only the two permissions not yet granted are asked for, in this order.
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS},
                request.requestedPermissions);
    }

    @Test
    public void laterStartWithAPermissionRevokedAsksForItBeforeTheList() {
        final Activity screen = laterStartWithoutContacts();
        // The revoked contacts permission puts SetPermissionActivity between the splash and the
        // list.
        assertEquals(Arrays.asList("SplashActivity", "SetPermissionActivity"), flow.screens);
        flow.tap(screen.getWindow().getDecorView(), R.id.set_permission_button);
        // Granting everything the screen asked for lets it move on to the conversation list, which
        // followNext starts.
        assertTrue(flow.answerPermissionRequest(screen));
        assertEquals("ConversationListActivity", flow.followNext().getClass().getSimpleName());
    }

    @Test
    public void permissionStillDeniedKeepsThePermissionScreen() {
        final Activity screen = laterStartWithoutContacts();
        flow.tap(screen.getWindow().getDecorView(), R.id.set_permission_button);
        // The result is delivered by hand with request code 1024 and a denial, instead of through
        // answerPermissionRequest, which would grant it.
        screen.onRequestPermissionsResult(1024, new String[] {Manifest.permission.READ_CONTACTS},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(screen.getString(R.string.set_permission_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.permission_contacts_yes).getVisibility());
        // The screen shows the failure toast, keeps the contacts row visible and does not finish.
        assertFalse(screen.isFinishing());
    }

    private Activity laterStartWithoutContacts() {
        // A full new install comes first so that the role is held. Contacts are then revoked, and
        // screens is cleared, so the test sees only the later start.
        flow.newInstall();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        flow.screens.clear();
        // laterStart returns the activity followNext started, which here is the permission screen;
        // it falls back to the splash only if nothing was started.
        return flow.laterStart();
    }
}
