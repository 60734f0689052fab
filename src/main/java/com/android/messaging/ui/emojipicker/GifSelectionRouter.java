/*
 * Routes a selected GIF's URI to one of two static dispatch methods on GifMediaChooser, chosen by
 * the kind fixed at construction.
 */
package com.android.messaging.ui.emojipicker;

import android.net.Uri;

import com.soltetix.emoticon.giphy.util.ItemSelectedCallback;

public final class GifSelectionRouter implements ItemSelectedCallback {
    public final GifMediaChooser chooser;
    public final int kind;

    public GifSelectionRouter(GifMediaChooser chooser, int kind) {
        this.kind = kind;
        this.chooser = chooser;
    }

    @Override
    public final void onGifSelected(Uri uri) {
        // Only kind 0 takes the first-tab path; every other value, negative ones included, goes to
        // the second-tab dispatcher.
        switch(kind) {
            case 0:
                GifMediaChooser.dispatchItemFromFirstTab(chooser, uri);
                break;
            default:
                GifMediaChooser.dispatchItemFromSecondTab(chooser, uri);
                break;
        }
    }
}
