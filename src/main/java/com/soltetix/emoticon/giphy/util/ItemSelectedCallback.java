package com.soltetix.emoticon.giphy.util;

import android.net.Uri;

/**
 * Receives the Uri of a picked GIF or sticker file.
 */
public interface ItemSelectedCallback {
    void onGifSelected(Uri uri);
}
