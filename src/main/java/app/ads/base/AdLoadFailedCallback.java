package app.ads.base;

import ads.ResultCallback;

/**
 * The failed-callback of an on-demand load: with no ad to show, the caller's closed callback runs
 * so its flow goes on.
 */
public final class AdLoadFailedCallback implements ResultCallback {

    public final ResultCallback closed;
    public final int kind;

    public AdLoadFailedCallback(ResultCallback closed, int kind) {
        this.closed = closed;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        BaseAd.destroyCallback(closed);
    }
}
