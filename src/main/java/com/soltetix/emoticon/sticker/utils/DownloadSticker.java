/*
 * Fetches one remote sticker off the main thread and hands back a file Uri for it. doInBackground
 * gets the app Context and calls saveSticker. saveSticker downloads the file through Glide into
 * Glide's own storage, then copies it to a named file under saveLocation or the cache directory.
 * onPostExecute then passes the Uri, null on failure, to the callback, or shows errorText if no
 * callback was given.
 */
package com.soltetix.emoticon.sticker.utils;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.soltetix.architecture.base.ContextUtils;
import com.soltetix.emoticon.giphy.util.ItemSelectedCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class DownloadSticker extends AsyncTask<Void, Void, Uri> {

    String url;
    String name;
    String saveLocation;
    String errorText;
    String suffix;
    ItemSelectedCallback callback;

    public DownloadSticker(String url, String name, String saveLocation,
                                String errorText, String suffix, ItemSelectedCallback callback) {
        this.url = url;
        this.name = name;
        this.saveLocation = saveLocation;
        this.errorText = errorText;
        this.suffix = suffix;
        this.callback = callback;
    }

    private Uri saveSticker(Context context, String url, String name, String saveLocation)
            throws IOException, InterruptedException, ExecutionException {
        // The file name is name plus suffix; for example, name sad3 with suffix .webp gives
        // sad3.webp.
        String fullName = name + suffix;
        // A null location falls back to the app cache directory.
        if(saveLocation == null) {
            saveLocation = context.getCacheDir().getPath();
        }
        File videoLocation = new File(saveLocation);
        if(!videoLocation.exists()){
            videoLocation.mkdirs();
        }

        File file = new File(saveLocation, fullName);
        // An already existing file is reused without downloading again
        if(file.createNewFile()){
            FileInputStream in = null;
            FileOutputStream out = null;
            try {
                // Blocks this background thread until Glide has the image on disk; get throws if
                // loading fails, sending control to the catch.
                Future<File> fileFuture =  Glide.with(context).downloadOnly().load(url).submit();
                File video = fileFuture.get();
                in = new FileInputStream(video);
                out = new FileOutputStream(file);

                FileChannel inChannel = in.getChannel();
                FileChannel outChannel = out.getChannel();
                // Copies the whole downloaded file, from offset 0 through its size, into the
                // target.
                inChannel.transferTo(0, inChannel.size(), outChannel);
            } catch (Exception e) {
                // Streams are closed and set to null so finally does not close them a second time.
                closeQuietly(in);
                in = null;
                closeQuietly(out);
                out = null;
                // Deleting the empty placeholder made by createNewFile keeps a failed download
                // from being reused as a finished file next time.
                file.delete();
                throw e;
            } finally {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            }
        }
        return Uri.fromFile(file);
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) { }
        }
    }

    @Override
    public void onPreExecute() { }

    @Override
    public Uri doInBackground(Void... params) {
        Uri uri = null;
        try {
            Context context = ContextUtils.Companion.getContext();
            // Any failure is logged, and the result stays null.
            uri = saveSticker(context, url, name, saveLocation);
        }
        catch (Exception e) {
            Log.e("Exception", String.valueOf(e));
        }
        return uri;
    }

    /**
     * Runs on the main thread. The callback gets the result even when it is null, and errorText is
     * shown only when no callback was supplied, whatever the result.
     */
    @Override
    public void onPostExecute(Uri result) {
        try {
            if (callback != null) {
                callback.onGifSelected(result);
            } else {
                Context context = ContextUtils.Companion.getContext();
                Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show();
            }
        }
        catch (IllegalStateException e) {
            Log.e("Exception", String.valueOf(e));
        }
    }
}
