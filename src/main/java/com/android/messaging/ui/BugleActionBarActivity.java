package com.android.messaging.ui;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import applock.AppLockProvider;

/**
 * Base of the messaging screens: the action bar's up button goes back; one action mode at a time.
 * An action mode is shown in the screen's own action bar: its callback builds the options menu and
 * gets the menu's clicks (home included) until the mode is dismissed.
 */
public class BugleActionBarActivity extends AppCompatActivity {

    protected CustomActionMode mActionMode;

    /** While the app lock is locked, its lock screen comes before this screen. */
    @Override
    protected void onStart() {
        super.onStart();
        AppLockProvider.appLockManager(this).verifyIfLocked(this);
    }

    @Override
    public ActionMode startActionMode(final ActionMode.Callback callback) {
        mActionMode = new CustomActionMode(callback);
        supportInvalidateOptionsMenu();
        invalidateActionBar();
        return mActionMode;
    }

    public ActionMode getActionMode() {
        return mActionMode;
    }

    /** The callback of the open action mode, or null. */
    public ActionMode.Callback getActionModeCallback() {
        return mActionMode != null ? mActionMode.getCallback() : null;
    }

    public void dismissActionMode() {
        if (mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;
            supportInvalidateOptionsMenu();
            invalidateActionBar();
        }
    }

    /** Styles the action bar for the current state; subclasses add their own look. */
    public void updateActionBar(final ActionBar actionBar) {
    }

    /** Applies updateActionBar to the support action bar, once there is one. */
    public void invalidateActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            updateActionBar(actionBar);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // While an action mode is open its callback builds the menu; true tells subclasses so.
        return mActionMode != null && mActionMode.getCallback().onCreateActionMode(mActionMode, menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        if (mActionMode != null) {
            return mActionMode.getCallback().onPrepareActionMode(mActionMode, menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (mActionMode != null && mActionMode.getCallback().onActionItemClicked(mActionMode, item)) {
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Tints the toolbar's navigation (up) icon. */
    public void setIndicatorButtonColor(final Toolbar toolbar, final int color) {
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().mutate().setTint(color);
        }
    }

    /** Tints the toolbar's overflow menu icon. */
    public void setOverflowButtonColor(final Toolbar toolbar, final int color) {
        if (toolbar.getOverflowIcon() != null) {
            toolbar.getOverflowIcon().mutate().setTint(color);
        }
    }

    /** An action mode drawn in the activity's own action bar and options menu. */
    public class CustomActionMode extends ActionMode {
        private final ActionMode.Callback mCallback;
        private CharSequence mTitle;
        private CharSequence mSubtitle;
        private View mCustomView;

        public CustomActionMode(final ActionMode.Callback callback) {
            mCallback = callback;
        }

        public ActionMode.Callback getCallback() {
            return mCallback;
        }

        @Override
        public void setTitle(final CharSequence title) {
            mTitle = title;
        }

        @Override
        public void setTitle(final int resId) {
            mTitle = getResources().getString(resId);
        }

        @Override
        public void setSubtitle(final CharSequence subtitle) {
            mSubtitle = subtitle;
        }

        @Override
        public void setSubtitle(final int resId) {
            mSubtitle = getResources().getString(resId);
        }

        @Override
        public void setCustomView(final View view) {
            mCustomView = view;
        }

        @Override
        public void invalidate() {
            supportInvalidateOptionsMenu();
        }

        @Override
        public void finish() {
            mCallback.onDestroyActionMode(this);
        }

        @Override
        public Menu getMenu() {
            return null;
        }

        @Override
        public CharSequence getTitle() {
            return mTitle;
        }

        @Override
        public CharSequence getSubtitle() {
            return mSubtitle;
        }

        @Override
        public View getCustomView() {
            return mCustomView;
        }

        @Override
        public MenuInflater getMenuInflater() {
            return BugleActionBarActivity.this.getMenuInflater();
        }
    }
}
