// Stand-in for the AOSP chips library's drawn chip (com.android.ex.chips.recipientchip, not served here): the
// recipient's name on a rounded background, with the contact photo in front once it is known.
package com.android.ex.chips.recipientchip;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.style.ImageSpan;

import com.android.ex.chips.RecipientEntry;

public class VisibleRecipientChip extends ImageSpan implements DrawableRecipientChip {
    private final RecipientEntry entry;
    private final BitmapDrawable drawable;

    public VisibleRecipientChip(BitmapDrawable drawable, RecipientEntry entry) {
        super(drawable, ImageSpan.ALIGN_BOTTOM);
        this.drawable = drawable;
        this.entry = entry;
    }

    @Override
    public RecipientEntry getEntry() {
        return entry;
    }

    /** A chip bitmap for text at the given text size, with a square in front for the contact photo. */
    public static Bitmap create(CharSequence text, float textSize) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        final int height = Math.max((int) Math.ceil(textSize * 1.6f), 1);
        final int width = height + (int) Math.ceil(paint.measureText(text, 0, text.length())) + height / 2;
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(bitmap, text, textSize, null);
        return bitmap;
    }

    private static void draw(Bitmap bitmap, CharSequence text, float textSize, Bitmap icon) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int iconWidth = height;
        bitmap.eraseColor(Color.TRANSPARENT);
        final Canvas canvas = new Canvas(bitmap);
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(new RectF(0, 0, width, height), height / 2f, height / 2f, paint);
        if (icon != null) {
            canvas.drawBitmap(Bitmap.createScaledBitmap(icon, height, height, true), 0, 0, paint);
        }
        paint.setColor(Color.BLACK);
        canvas.drawText(text, 0, text.length(), iconWidth + height / 4f, (height - paint.descent() - paint.ascent()) / 2f, paint);
    }

    /** Puts icon in front of the name. */
    public void setIcon(Bitmap icon) {
        final Bitmap bitmap = drawable.getBitmap();
        draw(bitmap, entry.getDisplayName() != null ? entry.getDisplayName() : entry.getDestination(),
                bitmap.getHeight() / 1.6f, icon);
        drawable.invalidateSelf();
    }
}
