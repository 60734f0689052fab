/*
 * Base type for one page of the emoji picker's pager. Each subclass supplies its tab icon, icon
 * description, supported type bits and an optional action bar title, and the base turns these into
 * a tab button, tracks selection and open state, and fetches context, inflater and fragment
 * manager from the owning picker. Selection can be set before the tab button exists: it is stored
 * and applied when the button is inflated. Clicking a tab goes back through the picker, so the
 * picker can update its own selection and pager.
 */
package com.android.messaging.ui.emojipicker;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;

import com.android.messaging.R;
import com.android.messaging.ui.BasePagerViewHolder;
import com.android.messaging.util.Assert;
import com.android.messaging.util.OsUtil;

/**
 * Base class for emoji choosers
 */
public abstract class EmojiChooser extends BasePagerViewHolder {
    /**
     * Set to true by setSelected(true) and updated by onOpenedChanged. Deselecting never clears
     * it.
     */
    protected boolean mOpen;
    protected final EmojiPicker mEmojiPicker;
    private ImageButton mTabButton;
    /**
     * Remembered so that a selection made before onCreateTabButton runs is still applied to the
     * button once it exists.
     */
    protected boolean mSelected;

    public EmojiChooser(final EmojiPicker emojiPicker) {
        super();
        // The picker is required, because activity, context and fragment manager lookups all go
        // through it.
        Assert.notNull(emojiPicker);
        mEmojiPicker = emojiPicker;
        mSelected = false;
    }

    public Activity getActivity() {
        return mEmojiPicker.getActivity();
    }

    public Context getContext() {
        return mEmojiPicker.getActivity();
    }

    public FragmentManager getFragmentManager() {
        // On API 17 and above, this returns the picker's child fragment manager, so the chooser's
        // fragments nest under the picker. Older versions fall back to the picker's own manager.
        return OsUtil.isAtLeastJB_MR1() ? mEmojiPicker.getChildFragmentManager() :
                mEmojiPicker.getFragmentManager();
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    public ImageButton getTabButton() { return mTabButton; }

    /** Return non-zero resource id if the chooser wants to show its own action bar */
    public abstract int getActionBarTitleResId();

    public boolean isHandlingTouch() {
        return false;
    }

    /**
     * Whether you want your IME to be shown when this chooser is selected and open.
     */
    public boolean canShowIme() {
        return false;
    }

    /**
     * Whether you want to customize the behavior of swipe-down.
     */
    public boolean canSwipeDown() {
        return false;
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onCreateOptionsMenu(final MenuInflater menuInflater, final Menu menu) {
    }

    public void onCreateTabButton(final LayoutInflater inflater, final ViewGroup tabStrip) {
        // The button is not attached here; the caller adds it to the tab strip.
        mTabButton = (ImageButton) inflater.inflate(R.layout.emoji_picker_tab_view,
                tabStrip, false /*attachToRoot*/);
        mTabButton.setImageResource(getIconResource());
        mTabButton.setContentDescription(
                inflater.getContext().getResources().getString(getIconDescriptionResource()));
        // The icon is tinted white whatever colors its drawable has.
        mTabButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Pushes the stored selection onto the newly created button, so its selected state and
        // alpha match.
        setSelected(mSelected);
        mTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The click is routed to the picker rather than calling setSelected directly, so
                // the picker can deselect the previous chooser and move the pager.
                mEmojiPicker.selectChooser(EmojiChooser.this);
            }
        });
    }

    public void onDataUpdated(final Object cookie, final int count) {
        // Subclasses that do not override this throw IllegalStateException when it is called.
        throw new IllegalStateException();
    }

    public void onFullScreenChanged(final boolean fullScreen) {
    }

    public void onOpenedChanged(final boolean opened) {
        mOpen = opened;
    }

    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        return false;
    }

    public void onPause() {
    }

    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
            final int[] grantResults) {
    }

    public void onResume() {
    }

    /** Return the string resource id used as the tab button's content description */
    public abstract int getIconDescriptionResource();

    public abstract int getIconResource();

    public void setThemeColor(int themeColor) {
    }

    public void setSelected(final boolean selected) {
        mSelected = selected;
        // Selecting also marks the chooser open, while deselecting leaves mOpen unchanged.
        if (selected) {
            mOpen = true;
        }

        // Before the tab button is inflated, only the field is updated.
        if (mTabButton != null) {
            mTabButton.setSelected(selected);
            // The selected tab is drawn fully opaque and the others at half opacity.
            mTabButton.setAlpha(selected ? 1.0f : 0.5f);
        }
    }

    // Return a combination of supported emoji types
    public abstract int getSupportedEmojiTypes();

    public void stopTouchHandling() {
    }

    public void updateActionBar(final ActionBar actionBar) {
        final int titleResId = getActionBarTitleResId();
        // A title id of 0 means the chooser shows no action bar of its own, so the bar is hidden.
        if (titleResId == 0) {
            actionBar.hide();
        } else {
            // The custom view is cleared and only the title display option is kept, so the title
            // set below is what shows.
            actionBar.setCustomView(null);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.show();
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_light);
            actionBar.setTitle(titleResId);
        }
    }
}
