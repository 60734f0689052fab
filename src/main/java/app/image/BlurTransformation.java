/*
 * Glide bitmap transformation that blurs an image with a fixed radius and a sampling of 1. It
 * copies the input into a pooled ARGB_8888 bitmap and asks AppUtils to blur it. If that call
 * throws RSRuntimeException, it runs a two-pass stack blur on the pixel array instead. equals,
 * hashCode and the disk cache key all depend only on radius, so instances with the same radius
 * share cache entries.
 */
package app.image;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import app.util3.AppUtils;
import com.bumptech.glide.Glide;

import com.bumptech.glide.util.Util;

import util.compose.ComposeUtils;

import java.lang.reflect.Array;
import java.security.MessageDigest;

public final class BlurTransformation implements Transformation {
    /**
     * Blur radius in pixels; each pass averages 2*radius+1 neighbours, and the software path
     * produces a null output for values below 1.
     */
    public final int radius;

    public BlurTransformation(int i) {
        this.radius = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BlurTransformation) && ((BlurTransformation) obj).radius == this.radius;
    }

    @Override
    public final int hashCode() {
        // Depends only on radius, matching equals; for example, radius 5 adds 5000 to the fixed
        // constant.
        return (this.radius * 1000) + 737513620;
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendIntThenString(new StringBuilder("BlurTransformation(radius="), ", sampling=1)", this.radius);
    }


    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        // Glide passes Target.SIZE_ORIGINAL to mean the original size; any other non-positive
        // width or height is rejected here.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + width + " or height: " + height + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap bitmapInput = (Bitmap) resource.get();
        if (width == Integer.MIN_VALUE) {
            bitmapInput.getWidth();
        }
        if (height == Integer.MIN_VALUE) {
            bitmapInput.getHeight();
        }

        Context applicationContext = context.getApplicationContext();
        int radius = this.radius;
        // The output takes the input's own size, not the requested width and height, and is taken
        // from Glide's bitmap pool.
        Bitmap blurredBitmap = bitmapPool.get(bitmapInput.getWidth(), bitmapInput.getHeight(), Bitmap.Config.ARGB_8888);
        blurredBitmap.setDensity(bitmapInput.getDensity());
        Canvas canvas = new Canvas(blurredBitmap);
        // Sampling is fixed at 1, so the scale factor is 1 and the copy is drawn at full size.
        float f5 = 1.0f / 1;
        canvas.scale(f5, f5);
        Paint paint = new Paint();
        paint.setFlags(2);
        canvas.drawBitmap(bitmapInput, 0.0f, 0.0f, paint);
        try {
            // Any other exception from this call propagates out of transform; only
            // RSRuntimeException switches to the software path below.
            AppUtils.INSTANCE.blurBitmap(applicationContext, blurredBitmap, radius);
        } catch (RSRuntimeException unused) {
            // Software stack blur when RenderScript is unavailable
            if (radius < 1) {
                // A radius below 1 leaves no window to average, so the output becomes null and is
                // passed on to the return statement.
                blurredBitmap = null;
            } else {
                int w3 = blurredBitmap.getWidth();
                int h3 = blurredBitmap.getHeight();
                // iArr holds the packed pixels row by row, and iArr2 to iArr4 receive the red,
                // green and blue channels after the horizontal pass. iArr5 caches clamped
                // neighbour positions and is sized for the longer side, because the row pass
                // indexes it by x and the column pass by y.
                int i9 = w3 * h3;
                int[] iArr = new int[i9];
                blurredBitmap.getPixels(iArr, 0, w3, 0, 0, w3, h3);
                int i10 = w3 - 1;
                int i11 = h3 - 1;
                int i12 = radius + radius;
                int i13 = i12 + 1;
                int[] iArr2 = new int[i9];
                int[] iArr3 = new int[i9];
                int[] iArr4 = new int[i9];
                int[] iArr5 = new int[Math.max(w3, h3)];
                // i15 = (r+1)^2 is the total of the triangular weights r+1-|k| for k from -r to r;
                // r=2 gives weights 1,2,3,2,1 summing to 9. iArr6 is a divide table: a weighted
                // channel sum is at most 255*i15, so 256*i15 entries cover every sum, and
                // iArr6[sum] is the weighted average. For r=25 the table holds 173056 ints.
                int i14 = (i12 + 2) >> 1;
                int i15 = i14 * i14;
                int i16 = i15 * 256;
                int[] iArr6 = new int[i16];
                for (int i17 = 0; i17 < i16; i17++) {
                    iArr6[i17] = i17 / i15;
                }
                // iArr7 is the circular stack of the 2r+1 RGB samples currently in the window. i19
                // is the running output index and i20 the start offset of the current row.
                int[][] iArr7 = (int[][]) Array.newInstance(int.class, i13, 3);
                int i18 = radius + 1;
                int i19 = 0;
                int i20 = 0;
                for (int i21 = 0; i21 < h3; i21++) {
                    int i22 = 0;
                    int i23 = 0;
                    int i24 = 0;
                    int i25 = 0;
                    int i26 = 0;
                    int i27 = 0;
                    int i28 = 0;
                    int i29 = 0;
                    int i30 = 0;
                    // Primes the window for the row's first pixel. Offsets left of the row repeat
                    // pixel 0, and offsets past the end repeat the last pixel. i30, i22 and i23
                    // collect the weighted sums; i24 to i26 sum the samples at offsets up to 0,
                    // whose weights fall as the window moves right, and i27 to i29 sum those right
                    // of centre.
                    for (int i31 = -radius; i31 <= radius; i31++) {
                        int i32 = iArr[Math.min(i10, Math.max(i31, 0)) + i19];
                        int[] iArr8 = iArr7[i31 + radius];
                        iArr8[0] = (i32 & 16711680) >> 16;
                        iArr8[1] = (i32 & 65280) >> 8;
                        iArr8[2] = i32 & 255;
                        int abs = i18 - Math.abs(i31);
                        int i33 = iArr8[0];
                        i30 += i33 * abs;
                        int i34 = iArr8[1];
                        i22 = i34 * abs + i22;
                        int i35 = iArr8[2];
                        i23 = abs * i35 + i23;
                        if (i31 > 0) {
                            i27 += i33;
                            i28 += i34;
                            i29 += i35;
                        } else {
                            i24 += i33;
                            i25 += i34;
                            i26 += i35;
                        }
                    }
                    int i36 = radius;
                    // Slides the window across the row at constant cost per pixel. Each step
                    // writes the average, subtracts the left half's total, and evicts the oldest
                    // stack slot. It then loads the pixel at x+r+1, clamped to the last column,
                    // into that slot and adds it to the right half. Finally it moves the new
                    // centre sample from the right half to the left half.
                    for (int i37 = 0; i37 < w3; i37++) {
                        iArr2[i19] = iArr6[i30];
                        iArr3[i19] = iArr6[i22];
                        iArr4[i19] = iArr6[i23];
                        int i38 = i30 - i24;
                        int i39 = i22 - i25;
                        int i40 = i23 - i26;
                        int[] iArr9 = iArr7[((i36 - radius) + i13) % i13];
                        int i41 = i24 - iArr9[0];
                        int i42 = i25 - iArr9[1];
                        int i43 = i26 - iArr9[2];
                        // The clamped source columns are the same for every row, so they are
                        // computed on row 0 and reused afterwards.
                        if (i21 == 0) {
                            iArr5[i37] = Math.min(i37 + radius + 1, i10);
                        }
                        int i44 = iArr[i20 + iArr5[i37]];
                        int i45 = (i44 & 16711680) >> 16;
                        iArr9[0] = i45;
                        int i46 = (i44 & 65280) >> 8;
                        iArr9[1] = i46;
                        int i47 = i44 & 255;
                        iArr9[2] = i47;
                        int i48 = i27 + i45;
                        int i49 = i28 + i46;
                        int i50 = i29 + i47;
                        i30 = i38 + i48;
                        i22 = i39 + i49;
                        i23 = i40 + i50;
                        i36 = (i36 + 1) % i13;
                        int[] iArr10 = iArr7[i36 % i13];
                        int i51 = iArr10[0];
                        i24 = i41 + i51;
                        int i52 = iArr10[1];
                        i25 = i42 + i52;
                        int i53 = iArr10[2];
                        i26 = i43 + i53;
                        i27 = i48 - i51;
                        i28 = i49 - i52;
                        i29 = i50 - i53;
                        i19++;
                    }
                    i20 += w3;
                }
                // Column pass: the same sliding window runs over the horizontally blurred
                // channels, stepping by w3 to move down a column.
                for (int i54 = 0; i54 < w3; i54++) {
                    int i55 = -radius;
                    int i56 = 0;
                    int i57 = 0;
                    int i58 = 0;
                    int i59 = 0;
                    int i60 = 0;
                    int i61 = 0;
                    int i62 = 0;
                    // i63 starts r rows above the top, and max(0, i63) repeats row 0 for those
                    // offsets. i63 stops advancing once it reaches the last row, so offsets past
                    // the bottom repeat that row.
                    int i63 = i55 * w3;
                    int i64 = 0;
                    int i65 = 0;
                    for (; i55 <= radius; i55++) {
                        int i66 = Math.max(0, i63) + i54;
                        int[] iArr11 = iArr7[i55 + radius];
                        iArr11[0] = iArr2[i66];
                        iArr11[1] = iArr3[i66];
                        iArr11[2] = iArr4[i66];
                        int abs2 = i18 - Math.abs(i55);
                        i64 = iArr2[i66] * abs2 + i64;
                        i65 = iArr3[i66] * abs2 + i65;
                        i56 = iArr4[i66] * abs2 + i56;
                        if (i55 > 0) {
                            i60 += iArr11[0];
                            i61 += iArr11[1];
                            i62 += iArr11[2];
                        } else {
                            i57 += iArr11[0];
                            i58 += iArr11[1];
                            i59 += iArr11[2];
                        }
                        if (i55 < i11) {
                            i63 += w3;
                        }
                    }
                    int i67 = radius;
                    int i68 = i54;
                    for (int i69 = 0; i69 < h3; i69++) {
                        // Keeps each pixel's original alpha and replaces only red, green and blue
                        // with the averages; i68 walks down the column by w3.
                        iArr[i68] = (iArr[i68] & (-16777216)) | (iArr6[i64] << 16) | (iArr6[i65] << 8) | iArr6[i56];
                        int i70 = i64 - i57;
                        int i71 = i65 - i58;
                        int i72 = i56 - i59;
                        int[] iArr12 = iArr7[((i67 - radius) + i13) % i13];
                        int i73 = i57 - iArr12[0];
                        int i74 = i58 - iArr12[1];
                        int i75 = i59 - iArr12[2];
                        // The clamped source rows, y+r+1 capped at the last row, are stored as row
                        // offsets while handling column 0 and reused for the other columns.
                        if (i54 == 0) {
                            iArr5[i69] = Math.min(i69 + i18, i11) * w3;
                        }
                        int i76 = iArr5[i69] + i54;
                        int i77 = iArr2[i76];
                        iArr12[0] = i77;
                        int i78 = iArr3[i76];
                        iArr12[1] = i78;
                        int i79 = iArr4[i76];
                        iArr12[2] = i79;
                        int i80 = i60 + i77;
                        int i81 = i61 + i78;
                        int i82 = i62 + i79;
                        i64 = i70 + i80;
                        i65 = i71 + i81;
                        i56 = i72 + i82;
                        i67 = (i67 + 1) % i13;
                        int[] iArr13 = iArr7[i67];
                        int i83 = iArr13[0];
                        i57 = i73 + i83;
                        int i84 = iArr13[1];
                        i58 = i74 + i84;
                        int i85 = iArr13[2];
                        i59 = i75 + i85;
                        i60 = i80 - i83;
                        i61 = i81 - i84;
                        i62 = i82 - i85;
                        i68 += w3;
                    }
                }
                // Writes the blurred pixels back into the output bitmap.
                blurredBitmap.setPixels(iArr, 0, w3, 0, 0, w3, h3);
            }
        }
        // When the output is the input bitmap, the original resource is returned; otherwise the
        // output is wrapped together with the pool.
        return bitmapInput.equals(blurredBitmap) ? resource : BitmapResource.obtain(blurredBitmap, bitmapPool);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Hashes a fixed key text with the radius and the sampling of 1, so cached results differ
        // per radius, consistent with equals.
        messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation.1" + this.radius + "1").getBytes(Key.CHARSET));
    }
}
