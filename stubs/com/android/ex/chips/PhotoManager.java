// Stand-in for the AOSP chips library's photo manager interface (com.android.ex.chips, not served here): loads
// the photo of a recipient entry and reports back.
package com.android.ex.chips;

public interface PhotoManager {
    void populatePhotoBytesAsync(RecipientEntry entry, PhotoManagerCallback callback);

    interface PhotoManagerCallback {
        void onPhotoBytesPopulated();

        void onPhotoBytesAsynchronouslyPopulated();

        void onPhotoBytesAsyncLoadFailed();
    }
}
