package com.android.messaging.wappush;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.contacts.DialogClickHandler;

import com.android.messaging.R;
import com.android.messaging.ui.appsettings.ClickDispatcher;

/**
 * Shows a WAP push (service) message as a dialog: its text and, when it carries a link, a button
 * that opens the link. Closing the dialog closes the screen.
 */
public class WapPushMessageShowActivity extends AppCompatActivity {
    public static final String EXTRA_TEXT = "wap_push_text";
    public static final String EXTRA_URL = "wap_push_url";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String extraText = getIntent().getStringExtra(EXTRA_TEXT);
        final String text = extraText == null ? "" : extraText;
        final String url = getIntent().getStringExtra(EXTRA_URL);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.wap_push_message_dialog_title)
                .setMessage(TextUtils.isEmpty(url) ? text : text + "\n" + url)
                .setOnCancelListener(dialog -> finish());
        if (TextUtils.isEmpty(url)) {
            builder.setPositiveButton(R.string.ok, new DialogClickHandler(7, this, text));
        } else {
            builder.setPositiveButton(R.string.ok, new ClickDispatcher(this, 2, url, text))
                    .setNegativeButton(R.string.cancel, new DialogClickHandler(7, this, text));
        }
        builder.show();
    }

    /** The link's button: opens the link in the browser, then closes the screen. */
    public static void onDialogClick(final WapPushMessageShowActivity activity, final String url,
            final String text, final DialogInterface dialog, final int which) {
        if (which == DialogInterface.BUTTON_POSITIVE && !TextUtils.isEmpty(url)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        dialog.dismiss();
        activity.finish();
    }

    /** A button that only closes: the dialog and the screen go away. */
    public static void onDialogClick(final WapPushMessageShowActivity activity, final String text,
            final DialogInterface dialog, final int which) {
        dialog.dismiss();
        activity.finish();
    }
}
