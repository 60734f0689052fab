package retrofit2;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;

/**
 * A call whose callbacks run on the given executor: Retrofit's own executor-callback call, which
 * it keeps package-private, opened to the app's call adapter.
 */
public final class m_2<T> implements Call<T> {
    /** The executor the callbacks run on. */
    public final Executor a;
    /** The call that does the work. */
    public final Call<T> b;
    private final Call<T> call;

    public m_2(Executor callbackExecutor, Call<T> delegate) {
        this.a = callbackExecutor;
        this.b = delegate;
        this.call = new DefaultCallAdapterFactory.ExecutorCallbackCall<>(callbackExecutor, delegate);
    }

    @Override public Response<T> execute() throws IOException { return call.execute(); }

    @Override public void enqueue(Callback<T> callback) { call.enqueue(callback); }

    @Override public boolean isExecuted() { return call.isExecuted(); }

    @Override public void cancel() { call.cancel(); }

    @Override public boolean isCanceled() { return call.isCanceled(); }

    @Override public Call<T> clone() { return call.clone(); }

    @Override public Request request() { return call.request(); }

    @Override public Timeout timeout() { return call.timeout(); }
}
