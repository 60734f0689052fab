/*
 * Handles a click on one of the shortcut guide's buttons: each click closes the hosting activity,
 * and the accept button first asks the launcher to pin a shortcut. The shortcut is built from the
 * app's own launch intent, and its icon is the guide's Drawable drawn by toBitmap into an ARGB
 * bitmap. The pin request carries a broadcast PendingIntent that the launcher sends to
 * CreateShortcutReceiver once the user has added the shortcut.
 */
package shortcuts;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.shortcut.CreateShortcutActivity;
import com.calvofen.sms.messenger.messages.shortcut.CreateShortcutReceiver;

import app.splash.click.ShortcutGuideState;

/**
 * The buttons of the shortcut guide: action 0 (cancel) closes it, action 1 asks the launcher to
 * pin a shortcut that opens the app, drawn with the guide's icon (CreateShortcutReceiver confirms
 * it), and closes the guide.
 */
public final class ShortcutClickListener implements View.OnClickListener {
    private final CreateShortcutActivity activity;
    /**
     * Only 1 starts a pin request; any other value just closes the guide.
     */
    private final int action;

    public ShortcutClickListener(CreateShortcutActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 1) {
            Context context = activity.getApplicationContext();
            // The intent the launcher would use to open the app; it is null when the package has
            // no launchable activity, and then no shortcut is requested.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null && ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                // A fixed id, so pinning again targets the same shortcut rather than making a
                // second one.
                ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, "app_home_shortcut")
                        .setShortLabel(context.getString(R.string.app_name))
                        .setIcon(IconCompat.createWithBitmap(toBitmap(ShortcutGuideState.getShortcutIcon())))
                        .setIntent(launch.setAction(Intent.ACTION_MAIN))
                        .build();
                // Request code 0 and an explicit receiver; FLAG_IMMUTABLE stops the launcher from
                // filling in or changing the intent it sends back.
                PendingIntent added = PendingIntent.getBroadcast(context, 0,
                        new Intent(context, CreateShortcutReceiver.class), PendingIntent.FLAG_IMMUTABLE);
                ShortcutManagerCompat.requestPinShortcut(context, shortcut, added.getIntentSender());
            }
        }
        // Runs after a request too, and also when no shortcut could be requested, so the guide
        // never stays open.
        activity.finish();
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable is stretched to the whole bitmap; without bounds it would draw nothing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
