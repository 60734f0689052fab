/*
 * When its view is created, reads the query, language, size limit and error text from the
 * arguments, shows a progress bar and fetches the GIFs on a shared cached thread pool. The result
 * is posted back to the main thread: a null list (a failed request or unparsable JSON) shows the
 * network layout, an empty list shows the no-results view, and the adapter gets the list. fetch
 * builds the trending or search URL, calls the API synchronously with OkHttp and turns each item
 * into a Gif, skipping those whose original file is over the limit. A tap in the grid calls
 * download with the callback. GiphySearchBottomPopup reuses fetch, download, Gif, GifAdapter and
 * the executor.
 */
package com.soltetix.emoticon.giphy.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.soltetix.emoticon.databinding.AdapterItemGifBinding;
import com.soltetix.emoticon.databinding.GiphyFragmentBinding;
import com.soltetix.emoticon.giphy.util.ItemSelectedCallback;
import com.soltetix.emoticon.sticker.utils.DownloadSticker;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A grid of GIFs from Giphy (the trending ones, or those found for the fragment's query). A tapped
 * GIF is downloaded into the cache and its file Uri goes to the selected callback (null if the
 * download failed).
 */
public class GiphyFragment extends Fragment {
    /**
     * These are the keys of the arguments bundle: subclass factories fill them and onCreateView
     * reads them.
     */
    static final String ARG_QUERY = "query";
    static final String ARG_MAX_FILE_SIZE = "max_file_size";
    static final String ARG_LANGUAGE = "language";
    static final String ARG_ERROR_TEXT = "error_text";
    /** The Giphy API (host placeholder: the service's host and key are not in the tree). */
    private static final String API = "https://api.giphy.example/v1/gifs/";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * A cached pool gives each concurrent fetch its own thread. GiphySearchBottomPopup submits to
     * the same pool.
     */
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /** One GIF: its id, a small preview and the file that is sent. */
    static final class Gif {
        final String id;
        final String previewUrl;
        final String url;

        Gif(final String id, final String previewUrl, final String url) {
            this.id = id;
            this.previewUrl = previewUrl;
            this.url = url;
        }
    }

    private ItemSelectedCallback mSelectedCallback;

    public void setSelectedCallback(final ItemSelectedCallback callback) {
        mSelectedCallback = callback;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final GiphyFragmentBinding binding = GiphyFragmentBinding.inflate(inflater, container, false);
        final Bundle args = requireArguments();
        final String errorText = args.getString(ARG_ERROR_TEXT);
        final GifAdapter adapter = new GifAdapter(
                gif -> download(gif, errorText, mSelectedCallback));
        binding.giphyList.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.giphyList.setAdapter(adapter);
        binding.listProgress.setVisibility(View.VISIBLE);
        // A missing query defaults to empty, which fetch turns into the trending request.
        final String query = args.getString(ARG_QUERY, "");
        final String language = args.getString(ARG_LANGUAGE);
        // A missing size reads as 0, which fetch treats as no limit.
        final int maxFileSize = args.getInt(ARG_MAX_FILE_SIZE);
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            List<Gif> gifs;
            try {
                gifs = fetch(query, language, maxFileSize);
            } catch (IOException | org.json.JSONException e) {
                gifs = null;
            }
            final List<Gif> result = gifs;
            main.post(() -> {
                // The fetch can finish after the fragment is gone; returning here keeps the old
                // binding from being updated.
                if (!isAdded()) {
                    return;
                }
                binding.listProgress.setVisibility(View.GONE);
                binding.networkLayout.setVisibility(result == null ? View.VISIBLE : View.GONE);
                binding.noResults.setVisibility(
                        result != null && result.isEmpty() ? View.VISIBLE : View.GONE);
                // Null is replaced by an empty list, so the adapter always holds a non-null list.
                adapter.update(result == null ? new ArrayList<>() : result);
            });
        });
        return binding.getRoot();
    }

    /** The GIFs for query (trending when empty) no larger than maxFileSize bytes. */
    static List<Gif> fetch(final String query, final String language, final int maxFileSize)
            throws IOException, org.json.JSONException {
        // An empty query requests ".../trending" and any other query requests ".../search". Both
        // ask for at most 50 items.
        final HttpUrl.Builder url = HttpUrl.get(API + (query.isEmpty() ? "trending" : "search"))
                .newBuilder().addQueryParameter("limit", "50");
        if (!query.isEmpty()) {
            url.addQueryParameter("q", query);
        }
        if (language != null && !language.isEmpty()) {
            url.addQueryParameter("lang", language);
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(url.build()).build())
                .execute()) {
            // A non-success status is raised as IOException, so both callers treat it like a
            // network failure.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Giphy answered " + response.code());
            }
            // A body that is not JSON, or that has no "data" array, throws JSONException and takes
            // the same failure path.
            final JSONArray data = new JSONObject(response.body().string()).getJSONArray("data");
            final List<Gif> gifs = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                final JSONObject item = data.getJSONObject(i);
                final JSONObject images = item.getJSONObject("images");
                final JSONObject original = images.getJSONObject("original");
                // The limit applies only when it is positive, and an item with no size field reads
                // as 0 and is kept. With a limit of 2000000, an item of 3500000 bytes is skipped,
                // so a page can hold fewer than 50 GIFs.
                if (maxFileSize > 0 && original.optLong("size", 0) > maxFileSize) {
                    continue;
                }
                // A missing id, fixed_width or url throws JSONException, which discards the whole
                // page rather than just this item.
                gifs.add(new Gif(item.getString("id"),
                        images.getJSONObject("fixed_width").getString("url"),
                        original.getString("url")));
            }
            return gifs;
        }
    }

    /** Saves the GIF into the cache and hands its file Uri (null on failure) to callback. */
    static void download(final Gif gif, final String errorText,
            final ItemSelectedCallback callback) {
        // The name passed is built from the GIF id, so repeated taps on one GIF pass the same
        // name.
        new DownloadSticker(gif.url, "giphy_" + gif.id, null, errorText, ".gif", callback)
                .execute();
    }

    interface OnGifClickListener {
        void onGifClick(Gif gif);
    }

    static final class GifAdapter extends RecyclerView.Adapter<GifAdapter.Holder> {
        static final class Holder extends RecyclerView.ViewHolder {
            final AdapterItemGifBinding binding;

            Holder(final AdapterItemGifBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private final OnGifClickListener mListener;
        private List<Gif> mGifs = new ArrayList<>();

        GifAdapter(final OnGifClickListener listener) {
            mListener = listener;
        }

        void update(final List<Gif> gifs) {
            // The adapter keeps the given list itself rather than a copy, and every row is
            // redrawn.
            mGifs = gifs;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return new Holder(AdapterItemGifBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, final int position) {
            final Gif gif = mGifs.get(position);
            // The grid loads the small fixed_width preview, while a tap sends the original url.
            // Glide.with(view) ties the load to that view's lifecycle.
            Glide.with(holder.binding.gifIv).asGif().load(Uri.parse(gif.previewUrl))
                    .into(holder.binding.gifIv);
            // The click listener is set again on every bind, so a recycled holder reports the GIF
            // it now shows.
            holder.itemView.setOnClickListener(v -> mListener.onGifClick(gif));
        }

        @Override
        public int getItemCount() {
            return mGifs.size();
        }
    }
}
