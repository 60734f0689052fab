/*
 * Dialog button handler for several settings and scheduling screens, with kind choosing the
 * action. Kinds 3 and 4 pass the click to ScheduleMediaChooser, and kind 9 also records a ringtone
 * tip flag before closing. Kinds 5 and 6 leave the dialog open. Every other kind, including any
 * value not listed, simply dismisses it.
 */
package app.senddelay;

import android.content.DialogInterface;

import com.android.messaging.ui.mediapicker.ScheduleMediaChooser;
import com.calvofen.sms.messenger.messages.block.BlockedKeywordsActivity;
import com.calvofen.sms.messenger.messages.swipe.SwipeActionActivity;
import com.calvofen.sms.messenger.messages.template.QuickResponseActivity;
import com.calvofen.sms.messenger.messages.ui.preference.AutoSummaryListPreference;
import com.calvofen.sms.messenger.messages.ui.preference.CustomListPreference;
import com.soltetix.architecture.util.SPUtils;
import com.soltetix.customize.business.color.GradientColorDialog;
import com.soltetix.customize.business.ringtone.RingtoneActivity;
import com.soltetix.customize.business.wallpaper.WallpaperActivity;

/**
 * Dialog click listener whose action is selected by {@code kind}; most kinds only dismiss the dialog.
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public SettingsDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kinds 0, 1, 7 and 13 behave exactly like the default branch, so an unexpected kind still
        // closes the dialog.
        switch (kind) {
            case 0:
            case 1:
            case 7:
            case 13:
                dialog.dismiss();
                break;
            case 2: {
                int defaultIndex = SwipeActionActivity.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            }
            case 3:
                // Kinds 3 and 4 do not dismiss here; ScheduleMediaChooser receives the dialog and
                // the which value unchanged and handles the cancel.
                ScheduleMediaChooser.onTimeDialogCancel(dialog, which);
                break;
            case 4:
                ScheduleMediaChooser.onDateDialogCancel(dialog, which);
                break;
            case 5:
                // Does not dismiss the dialog
                int DEFAULT_FLAG = BlockedKeywordsActivity.DEFAULT_FLAG;
                break;
            case 6:
                // Does not dismiss the dialog
                int DEFAULT_CODE = QuickResponseActivity.DEFAULT_CODE;
                break;
            case 8: {
                int defaultCode = GradientColorDialog.defaultCode;
                dialog.dismiss();
                break;
            }
            case 9: {
                int defaultType = RingtoneActivity.defaultType;
                // Stores Boolean.TRUE under KEY_RINGTONE_TIPS before dismissing, and every click
                // with kind 9 writes it again.
                SPUtils.INSTANCE.put("KEY_RINGTONE_TIPS", Boolean.TRUE);
                dialog.dismiss();
                break;
            }
            case 10: {
                int DEFAULT_VALUE = WallpaperActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            }
            case 11: {
                int defaultValue = AutoSummaryListPreference.defaultValue;
                dialog.dismiss();
                break;
            }
            case 12: {
                int defaultValue = CustomListPreference.defaultValue;
                dialog.dismiss();
                break;
            }
            default:
                dialog.dismiss();
                break;
        }
    }
}
