package com.android.messaging.ui;

import android.view.ActionMode;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Base of the messaging screens: the action bar's up button goes back; one action mode at a time. */
public class BugleActionBarActivity extends AppCompatActivity {

    private ActionMode mActionMode;

    @Override
    public ActionMode startActionMode(final ActionMode.Callback callback) {
        mActionMode = super.startActionMode(callback);
        return mActionMode;
    }

    public ActionMode getActionMode() {
        return mActionMode;
    }

    public void dismissActionMode() {
        if (mActionMode != null) {
            mActionMode.finish();
            mActionMode = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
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
}
