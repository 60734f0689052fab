package engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Hears what a source fetch produced: data ready, a failure, or a request to run again on the
 * job's own thread (Glide's fetcher-ready callback, which Glide keeps package-private).
 */
public interface FetcherReadyCallback {

    void reschedule();

    void onDataFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey);

    void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher fetcher, DataSource dataSource);
}
