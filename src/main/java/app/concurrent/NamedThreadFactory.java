package app.concurrent;

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that names its threads after the given pool name and a running count.
 */
public final class NamedThreadFactory implements ThreadFactory {
  public final ThreadFactory delegate;
  public final String name;
  public final UncaughtThrowableStrategy handler;
  public final boolean daemon;
  public final AtomicInteger threadCount = new AtomicInteger();

  public NamedThreadFactory(ThreadFactory delegate, String name, boolean daemon) {
    this.delegate = delegate;
    this.handler = UncaughtThrowableStrategy.DEFAULT;
    this.name = name;
    this.daemon = daemon;
  }

  /**
   * The runnable is wrapped before it reaches the delegate factory.
   */
  @Override
  public Thread newThread(Runnable runnable) {
    // Glide's DefaultThreadFactory wrapper (no network guard): a throwable goes to the strategy.
    Thread result = delegate.newThread(() -> {
      try {
        runnable.run();
      } catch (Throwable t) {
        handler.handle(t);
      }
    });

    // Names read glide-<name>-thread-0, -1 and so on. AtomicInteger keeps numbers unique under
    // concurrent calls.
    result.setName("glide-" + name + "-thread-" + threadCount.getAndIncrement());
    result.setDaemon(daemon);

    return result;
  }
}
