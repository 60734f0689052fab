/*
 * Builds the backup page of a pager and holds its state, which BackupPageClickListener and
 * ClearBackupFilesTask read and reset through the public fields. createView inflates the layout,
 * gives both buttons a plain background and attaches one listener per control. It then calls
 * loadBackupFiles, which must come after this setup because it writes to the views found there.
 * loadBackupFiles lists the backup directory, shows the first entry as the last backup time and
 * makes the list available to the listeners by storing it.
 */
package app.task;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.android.messaging.BugleApplication;
import com.android.messaging.ui.BasePagerViewHolder;
import com.android.messaging.ui.CustomHeaderPagerViewHolder;
import com.calvofen.sms.messenger.messages.utils.DrawableFactory;
import com.soltetix.architecture.util.DisplayUtils;
import com.soltetix.customize.iap.VipManager;
import com.soltetix.customize.view.TypefacedTextView;
import app.customize.ThemeHolder;
import app.conversation.TextToken;
import app.util.CommonUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class BackupPageViewHolder extends BasePagerViewHolder implements CustomHeaderPagerViewHolder {
    /**
     * TextToken entries, one per file name in the backup directory; null until a non-empty listing
     * is loaded and again after a clear.
     */
    public List backupFiles;
    public final Context context;
    public AppCompatCheckBox checkBox;
    public TypefacedTextView restoreButton;
    public TypefacedTextView clearButton;
    public TextView lastBackupTime;
    /**
     * Whether the clear and restore buttons already carry the themed filled background.
     */
    public boolean clearDone = false;
    public boolean restoreDone = false;
    /**
     * True while a ClearBackupFilesTask runs, so further clear clicks do nothing.
     */
    public boolean clearing;

    public BackupPageViewHolder(Context context) {
        this.context = context;
    }

    /**
     * On a missing or empty directory the label, both buttons and the box return to their empty
     * look and backupFiles is not assigned.
     */
    public void loadBackupFiles() {
        File dir = CommonUtils.getBackupDirectory();
        ArrayList files = null;
        if (dir.exists()) {
            File[] dirFiles = dir.listFiles();
            if (dirFiles != null && dirFiles.length > 0) {
                files = new ArrayList();
                for (File file : dirFiles) {
                    files.add(new TextToken(file.getName()));
                }
            }
        }
        if (files == null || files.size() == 0) {
            lastBackupTime.setText(2131953271);
            clearButton.setBackground(DrawableFactory.create(BugleApplication.getApplication().getResources().getColor(2131100831), DisplayUtils.INSTANCE.dp2px(4.0f), false));
            restoreButton.setBackground(DrawableFactory.create(BugleApplication.getApplication().getResources().getColor(2131100831), DisplayUtils.INSTANCE.dp2px(4.0f), false));
            checkBox.setChecked(false);
            return;
        }
        TextView textView = lastBackupTime;
        String name = ((TextToken) files.get(0)).value;
        // A name made only of digits is read as milliseconds since the epoch and formatted in the
        // device's default time zone and locale.
        if (name != null) {
            try {
                long timestamp = Long.parseLong(name);
                Date date = new Date(timestamp);
                name = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
            } catch (Exception e) {
                // not a timestamp: the raw file name is shown
            }
        }
        textView.setText(name);
        backupFiles = files;
    }

    @Override
    public View createView(ViewGroup container) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131558721, container, false);
        checkBox = view.findViewById(2131362510);
        // The box is not clickable itself; ticking goes through the listener on its row with
        // action 0.
        checkBox.setClickable(false);
        View checkLayout = view.findViewById(2131362511);
        TextView checkTextView = view.findViewById(2131362514);
        ImageView vipImage = view.findViewById(2131362636);
        vipImage.setVisibility(VipManager.isVip() ? View.GONE : View.VISIBLE);
        // The mark's word lies beside it: both go for a premium user.
        ((View) vipImage.getParent()).setVisibility(vipImage.getVisibility());
        restoreButton = view.findViewById(2131363221);
        clearButton = view.findViewById(2131362324);
        lastBackupTime = view.findViewById(2131362513);
        // Tints the box's right-hand compound drawable with two colours chosen by state, the
        // second being the current theme colour.
        checkBox.getCompoundDrawables()[2].setTintList(new ColorStateList(new int[][]{{-16842912}, {16842912}}, new int[]{-5919823, ThemeHolder.themeColor}));
        restoreButton.setBackground(DrawableFactory.create(BugleApplication.getApplication().getResources().getColor(2131100831), DisplayUtils.INSTANCE.dp2px(4.0f), false));
        clearButton.setBackground(DrawableFactory.create(BugleApplication.getApplication().getResources().getColor(2131100831), DisplayUtils.INSTANCE.dp2px(4.0f), false));
        checkLayout.setOnClickListener(new BackupPageClickListener(this,0));
        restoreButton.setOnClickListener(new BackupPageClickListener(this,1));
        clearButton.setOnClickListener(new BackupPageClickListener(this,2));
        loadBackupFiles();
        return view;
    }

    @Override
    public CharSequence getPageTitle(Context context) {
        return context.getString(2131953276);
    }
}
