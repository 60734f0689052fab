/*
 * Gives each chooser its page and tab plumbing. MediaPicker creates the choosers in its
 * constructor, asks each for a tab button in onCreateView, and calls setSelected as tabs change,
 * which the button mirrors. The pager calls getView and destroyView, which keep mView set exactly
 * while the page exists. The remaining methods are hooks that MediaPicker forwards to the selected
 * chooser (activity and permission results, menus, full screen, touch, swipe); their defaults do
 * nothing or answer false.
 */
package com.android.messaging.ui.mediapicker;

import android.app.Activity;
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
import com.android.messaging.datamodel.binding.Binding;
import com.android.messaging.datamodel.data.MediaPickerData;
import com.android.messaging.ui.BasePagerViewHolder;
import com.android.messaging.util.Assert;

/**
 * Base class for the media picker's choosers: one page of the picker's pager and one tab button.
 * Everything a chooser reaches (context, data, results) goes through its MediaPicker.
 */
public abstract class MediaChooser extends BasePagerViewHolder {
    protected final MediaPicker mMediaPicker;
    /** The picker's binding to the media data (loaders); bound while the picker is. */
    protected final Binding<MediaPickerData> mBindingRef;
    /** The page's view while it exists (between createView and destroyView). */
    protected View mView;
    protected boolean mSelected;
    private ImageButton mTabButton;

    public MediaChooser(final MediaPicker mediaPicker) {
        Assert.notNull(mediaPicker);
        mMediaPicker = mediaPicker;
        // Taken in the constructor, before MediaPicker.onCreate binds it, so it may not be bound
        // yet at construction time.
        mBindingRef = mediaPicker.getMediaPickerDataBinding();
    }

    public Activity getActivity() {
        return mMediaPicker.getActivity();
    }

    public Context getContext() {
        // The picker's activity, which is null while the fragment is detached.
        return mMediaPicker.getActivity();
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    @Override
    public View getView(final ViewGroup container) {
        // Records the page view so that subclasses can tell whether their views exist.
        mView = super.getView(container);
        return mView;
    }

    @Override
    public View destroyView() {
        mView = null;
        return super.destroyView();
    }

    public ImageButton getTabButton() {
        return mTabButton;
    }

    /** The tab button is made here; MediaPicker adds it to the strip. */
    public void onCreateTabButton(final LayoutInflater inflater, final ViewGroup tabStrip) {
        mTabButton = (ImageButton) inflater.inflate(R.layout.mediapicker_tab_button, tabStrip, false);
        mTabButton.setImageResource(getIconResource());
        mTabButton.setContentDescription(
                inflater.getContext().getResources().getString(getIconDescriptionResource()));
        mTabButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Applies a selection made before the button existed, such as one made by open() before
        // onCreateView.
        setSelected(mSelected);
        mTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Selection goes through the picker, which unselects the previous chooser and
                // moves the pager.
                mMediaPicker.selectChooser(MediaChooser.this);
            }
        });
    }

    /** Non-zero: the title the chooser shows in the action bar in full screen. */
    public abstract int getActionBarTitleResId();

    public abstract int getIconDescriptionResource();

    public abstract int getIconResource();

    /** The MediaPicker.MEDIA_TYPE_* bits this chooser offers. */
    public abstract int getSupportedMediaTypes();

    public boolean canSwipeDown() {
        return false;
    }

    public boolean isHandlingTouch() {
        return false;
    }

    public void stopTouchHandling() {
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }

    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
            final int[] grantResults) {
    }

    public void onCreateOptionsMenu(final MenuInflater inflater, final Menu menu) {
    }

    public boolean onOptionsItemSelected(final MenuItem item) {
        return false;
    }

    public void onFullScreenChanged(final boolean fullScreen) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void setSelected(final boolean selected) {
        mSelected = selected;
        if (mTabButton != null) {
            mTabButton.setSelected(selected);
            // Unselected tabs are dimmed to half opacity.
            mTabButton.setAlpha(selected ? 1.0f : 0.5f);
        }
    }

    public void updateActionBar(final ActionBar actionBar) {
        final int titleResId = getActionBarTitleResId();
        // A chooser returning 0 hides the action bar in full screen; otherwise any custom view is
        // removed and a title with a back arrow is shown.
        if (titleResId == 0) {
            actionBar.hide();
        } else {
            actionBar.setCustomView(null);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.show();
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_light);
            actionBar.setTitle(titleResId);
        }
    }
}
