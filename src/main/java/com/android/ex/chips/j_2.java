// Stand-in for the AOSP chips library's photo-bytes loading task (com.android.ex.chips, not served here), under the
// name the default photo manager (numberlocation.MultiTypeHolder kind 8) starts: reads the thumbnail at the URI,
// caches it in the manager's LruCache, sets it on the entry and tells the callback. Kept beside the app's sources
// (not in stubs/) because it reads that manager's state, which compiles only with it.
package com.android.ex.chips;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.collection.LruCache;

import com.calvofen.sms.messenger.messages.numberlocation.MultiTypeHolder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class j_2 extends AsyncTask<Void, Void, byte[]> {
    private final MultiTypeHolder manager;
    private final Uri uri;
    private final RecipientEntry entry;
    private final PhotoManager.PhotoManagerCallback callback;

    public j_2(MultiTypeHolder manager, Uri uri, RecipientEntry entry, PhotoManager.PhotoManagerCallback callback) {
        this.manager = manager;
        this.uri = uri;
        this.entry = entry;
        this.callback = callback;
    }

    @Override
    protected byte[] doInBackground(Void... params) {
        try (InputStream in = ((ContentResolver) manager.first).openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(byte[] photoBytes) {
        if (photoBytes == null) {
            if (callback != null) {
                callback.onPhotoBytesAsyncLoadFailed();
            }
            return;
        }
        ((LruCache<Uri, byte[]>) manager.second).put(uri, photoBytes);
        entry.setPhotoBytes(photoBytes);
        if (callback != null) {
            callback.onPhotoBytesAsynchronouslyPopulated();
        }
    }
}
