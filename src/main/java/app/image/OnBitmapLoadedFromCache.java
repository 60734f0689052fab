package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;

/** Told by an image decode: when the bounds have been read, and when the bitmap is decoded. */
public interface OnBitmapLoadedFromCache {
    void resetBuffer();

    void onDecoded(BitmapPool pool, Bitmap bitmap) throws IOException;
}
