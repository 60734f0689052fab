/*
 * Builds the backup tip page of a pager: a check box that starts ticked and is not clickable
 * itself, a backup button in the theme colour, and a tip dialog shown until a preference records
 * it. The constructor queues a MaintenanceTask in the background as soon as the page object
 * exists, before any view. createView builds the button's filled and plain backgrounds once and
 * passes both, with the button, to the listener on the backup row. The button itself gets its own
 * listener with code 3.
 */
package app.task;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.messaging.BugleApplication;
import com.android.messaging.ui.BasePagerViewHolder;
import com.android.messaging.ui.CustomHeaderPagerViewHolder;
import com.calvofen.sms.messenger.messages.utils.AppUtils;
import com.calvofen.sms.messenger.messages.utils.DrawableFactory;
import com.soltetix.architecture.util.DisplayUtils;
import com.soltetix.architecture.util.PrefUtils;
import com.soltetix.customize.iap.VipManager;
import com.soltetix.customize.view.TypefacedTextView;
import app.maintenance.MaintenanceTask;
import app.senddelay.DialogButtonClickListener;
import app.senddelay.DialogColorListener;
import app.senddelay.SettingsDialogClickListener;
import app.customize.ThemeHolder;
import listener.ViewClickListener;

public final class BackupTipViewHolder extends BasePagerViewHolder implements CustomHeaderPagerViewHolder {
    public final Context context;
    /**
     * Assigned in createView; null before it runs.
     */
    public CheckBox checkBox;

    public BackupTipViewHolder(Context context) {
        this.context = context;
        AppUtils.INSTANCE.runInBackground(new MaintenanceTask(10));
    }

    /**
     * The preference is written only after show() returns, so a dialog that throws while building
     * or showing leaves it false and is tried again on the next call; once true, the method does
     * nothing.
     */
    public void showBackupTipDialog() {
        if (!PrefUtils.INSTANCE.getBoolean("pref_key_backup_tip_show", false)) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, 2132017489);
                builder.setTitle(2131953558);
                builder.setMessage(2131951789);
                builder.setPositiveButton(android.R.string.ok, new SettingsDialogClickListener(14));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogColorListener(dialog, 13));
                dialog.show();
                PrefUtils.INSTANCE.setBoolean("pref_key_backup_tip_show", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View createView(ViewGroup container) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131558720, container, false);
        ((TextView) view.findViewById(2131362031)).setText(2131951781);
        View backupButton = view.findViewById(2131362162);
        checkBox = view.findViewById(2131362029);
        ImageView vipImage = view.findViewById(2131362636);
        checkBox.setChecked(true);
        checkBox.setClickable(false);
        // The premium mark is hidden for a user who is already premium.
        vipImage.setVisibility(VipManager.isVip() ? View.GONE : View.VISIBLE);
        // The mark's word lies beside it: both go for a premium user.
        ((View) vipImage.getParent()).setVisibility(vipImage.getVisibility());
        // Two colours chosen by state for the box's right-hand drawable, the second being the
        // theme colour at the time the view is built.
        ColorStateList colorStateList = new ColorStateList(new int[][]{{-16842912}, {16842912}}, new int[]{-5919823, ThemeHolder.themeColor});
        checkBox.getCompoundDrawables()[2].setTintList(colorStateList);
        TypefacedTextView backupBubbleButton = view.findViewById(2131362027);
        backupBubbleButton.setBackground(DrawableFactory.create(ThemeHolder.themeColor, DisplayUtils.INSTANCE.dp2px(4.0f), true));
        // Both backgrounds are made once per createView call and handed to the row listener.
        Drawable uncheckedDrawable = DrawableFactory.create(BugleApplication.getApplication().getResources().getColor(2131100831), DisplayUtils.INSTANCE.dp2px(4.0f), false);
        Drawable checkedDrawable = DrawableFactory.create(ThemeHolder.themeColor, DisplayUtils.INSTANCE.dp2px(4.0f), true);
        backupButton.setOnClickListener(new DialogButtonClickListener(this, backupBubbleButton, checkedDrawable, uncheckedDrawable,1));
        backupBubbleButton.setOnClickListener(new ViewClickListener(this,3));
        return view;
    }

    @Override
    public CharSequence getPageTitle(Context context) {
        return context.getString(2131951788);
    }
}
