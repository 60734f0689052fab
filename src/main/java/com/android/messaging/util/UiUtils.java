package com.android.messaging.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.android.messaging.Factory;
import com.android.messaging.ui.SnackBar;
import com.android.messaging.ui.SnackBarInteraction;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/** Screen, layout-direction and dialog helpers of the UI. */
public class UiUtils {
    /** Duration of the media and emoji picker slide. */
    public static final int MEDIAPICKER_TRANSITION_DURATION = 250;

    public static final Interpolator EASE_OUT_INTERPOLATOR = new DecelerateInterpolator();

    private static Context appContext() {
        return Factory.get().getApplicationContext();
    }

    public static boolean isLandscapeMode() {
        return appContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isRtlMode() {
        return appContext().getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The view's bounds on screen, from its measured size. */
    public static Rect getMeasuredBoundsOnScreen(View view) {
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1],
                location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
    }

    /** The colour darkened by a fifth of its brightness (used for pressed states). */
    public static int getColorDark(int color) {
        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /** Shows the dialog over the activity, unless the activity is gone or finishing. */
    public static void showDialogFragment(FragmentActivity activity, DialogFragment dialog) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    public static void showToastAtBottom(int messageId) {
        final Toast toast = Toast.makeText(appContext(), messageId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    /**
     * A long snack bar over the parent view with the action's button; the interactions (views
     * that would move with it) and the anchor may be null.
     */
    public static void showSnackBarWithCustomAction(final Context context, final View parentView,
            final String message, final SnackBar.Action action,
            final List<SnackBarInteraction> interactions, final View anchorView) {
        final Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG);
        if (action != null) {
            snackbar.setAction(action.getActionLabel(), v -> action.getActionRunnable().run());
        }
        if (anchorView != null) {
            snackbar.setAnchorView(anchorView);
        }
        snackbar.show();
    }
}
