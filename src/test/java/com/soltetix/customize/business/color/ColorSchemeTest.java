/*
 * Checks that a list-toolbar colour picked on the colour screen and saved is both stored and held
 * in ThemeHolder. The screen opens its ColorSelectDialog by itself, so the test waits for that
 * dialog and for the preview colour. It then clicks row 1, finds the ColorPickerView inside the
 * AlertDialog this opens, and picks a colour. After confirming and saving, it waits until
 * ThemeHolder.listToolbarColor equals the picked colour. The stored JSON, parsed back through
 * ColorEntity, must hold the same value.
 */
package com.soltetix.customize.business.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.customize.ThemeHolder;
import com.skydoves.colorpickerview.ColorPickerView;
import com.soltetix.architecture.util.PrefUtils;
import com.soltetix.customize.data.model.color.ColorEntity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 46: a toolbar colour picked on the colour screen and saved is stored and read by the toolbars. */
@RunWith(RobolectricTestRunner.class)
public class ColorSchemeTest {

    /**
     * Polls up to 250 times at 20 ms, about five seconds, idling the main looper each round; on
     * timeout it returns and the following assertion reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pickedToolbarColourIsSavedAndApplied() throws Exception {
        ColorActivity screen = Robolectric.buildActivity(ColorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColorActivity.class)).setup().get();
        // The screen opens the list's colour slots by itself.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ColorSelectDialog") != null
                && screen.getMViewModel().previewColor != null);
        // The dialog is looked up by the tag the screen shows it with.
        ColorSelectDialog slots = (ColorSelectDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("ColorSelectDialog");
        RecyclerView rows = slots.getMViewBinding().recyclerView;
        // A 1080 by 4000 exact layout binds the dialog's rows so that row 1 has a view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        // Row 1: the list toolbar colour; it opens the colour picker.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the most recent dialog is the picker opened by the row click.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView wheel = findPicker(picker.getWindow().getDecorView());
        wheel.selectByHsvColor(Color.rgb(0x33, 0x66, 0x99));
        // The expected value is read back from the wheel rather than taken as the rgb literal, so
        // later comparisons use the colour the wheel reports.
        int picked = wheel.getColor();
        // The pick must differ from the current toolbar colour, or the final wait and assertions
        // would pass without any change.
        assertNotEquals(ThemeHolder.listToolbarColor, picked);
        // Confirming the picker is what makes the save button visible, as checked next.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.getMViewBind().saveButton.getVisibility());
        screen.getMViewBind().saveButton.performClick();
        // The save completes after the click, so the test waits for ThemeHolder to hold the picked
        // colour before reading the preference.
        waitFor(() -> ThemeHolder.listToolbarColor == picked);
        ColorEntity saved = ColorEntity.Companion.jsonToModel(PrefUtils.INSTANCE.getString("pref_key_color"));
        assertEquals(picked, saved.getListToolbarColor());
        assertEquals(picked, ThemeHolder.listToolbarColor);
    }

    /**
     * Depth-first search of the view tree in child order; returns the first ColorPickerView found,
     * or null if there is none.
     */
    private static ColorPickerView findPicker(View view) {
        if (view instanceof ColorPickerView) {
            return (ColorPickerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ColorPickerView found = findPicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
