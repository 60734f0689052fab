/*
 * Backs up one received SMS from the backup screen and checks the file written under
 * filesDir/backups. Three tests build on that: restoring unpaid opens the purchase screen,
 * restoring as VIP without SMS permissions ends with the restore-failed toast, and confirming the
 * free-up dialog after the backup deletes the backed-up SMS but keeps one that arrived later. The
 * backUp helper also ticks the local backup for restore, and the @After hook resets the
 * process-wide VIP flag so each test starts unpaid.
 */
package com.calvofen.sms.messenger.messages.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.CheckBox;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;
import com.soltetix.customize.iap.PurchaseActivity;
import com.soltetix.customize.iap.VipManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Back up writes the device's messages to a file under filesDir/backups; restoring it needs VIP. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    @Test
    public void backupWritesTheMessagesToAFileAndRestoreIsRefusedUnpaid() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final Activity screen = backUp(app);

        // Restore: the backup is listed and can be ticked, but an unpaid user is sent to the purchase screen.
        screen.findViewById(R.id.restore_confirm_button).performClick();
        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restoreWithoutSmsPermissionShowsItsFailedToast() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final Activity screen = backUp(app);
        // VIP is granted only after the backup, so the purchase gate is passed and the denied
        // permissions decide the outcome.
        VipManager.purchaseResult.setValue(true);
        shadowOf(app).denyPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS);

        screen.findViewById(R.id.restore_confirm_button).performClick();
        final String failed = app.getString(R.string.restore_fail_tip);
        final long end = System.currentTimeMillis() + 60_000;
        // Polls for up to 60 s, advancing the main looper 100 ms and sleeping 10 ms each round, as
        // the toast may come well after the click; the assertion then reports whatever toast came
        // last.
        while (!failed.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
    }

    /** Free up, offered after the backup, deletes the backed-up SMS; one that came after the backup stays. */
    @Test
    public void freeUpAfterTheBackupKeepsAMessageThatCameLater() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        backUp(app);
        // This message is received after backUp has written its file, so it is not in the backup
        // and free up must leave it.
        DeviceMessages.receiveSms("+12025550101", "came later", 2000L);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DeviceMessages.waitFor(() -> smsSaying(app, "keep me") == 0);
        assertEquals(1, smsSaying(app, "came later"));
    }

    private static int smsSaying(final Application app, final String body) {
        // Counts provider SMS rows with exactly this body, passed as a bound argument rather than
        // pasted into the selection.
        try (Cursor sms = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, "body = ?",
                new String[] { body }, null)) {
            return sms.getCount();
        }
    }

    /** Premium is process-wide; the next test starts unpaid again. */
    @After
    public void unpaid() {
        VipManager.purchaseResult.setValue(false);
    }

    /** One message backed up from the backup screen; the backup is then ticked for restoring. */
    private static Activity backUp(final Application app) throws Exception {
        DeviceMessages.receiveSms("+12025550101", "keep me", 1000L);

        final Activity screen = Robolectric.buildActivity(BackupRestoreActivity.class,
                new Intent(app, BackupRestoreActivity.class)).setup().get();
        screen.findViewById(R.id.backup_confirm_button).performClick();
        final File dir = new File(app.getFilesDir(), "backups");
        final long end = System.currentTimeMillis() + 60_000;
        // Waits up to 60 s for exactly one file in the backups folder; listFiles returns null
        // until the folder exists, hence the null check before the length.
        while (!(dir.listFiles() != null && dir.listFiles().length == 1) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        final File[] files = dir.listFiles();
        assertEquals(1, files.length);
        // Reading the file as text and finding the body shows the message itself was written, not
        // just an empty file.
        assertTrue(new String(Files.readAllBytes(files[0].toPath())).contains("keep me"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        screen.findViewById(R.id.from_local_container).performClick();
        assertTrue(((CheckBox) screen.findViewById(R.id.from_local)).isChecked());
        return screen;
    }
}
