/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface and passes each call through
 * unchanged. Submission, bulk invocation, shutdown and termination state all belong to the wrapped
 * pool, and futures and task lists come back exactly as the delegate returns them. Calls can be
 * made in any order the ExecutorService contract allows.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * ExecutorService that forwards every call to a wrapped executor.
 */
public final class PriorityExecutorService implements ExecutorService {
  /**
   * Ten seconds in milliseconds, 10000.
   */
  public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);

  /**
   * Static and volatile, so all instances share one value and a write on one thread is visible to
   * others.
   */
  public static volatile int runningCount = 0;

  /**
   * Typed as ExecutorService, but the constructor only accepts a ThreadPoolExecutor.
   */
  public final ExecutorService delegate;

  public PriorityExecutorService(ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    // Blocks until the delegate has terminated or the timeout passes; returns false on timeout.
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public final void execute(Runnable command) {
    delegate.execute(command);
  }

  @Override
  public final List invokeAll(Collection tasks) throws InterruptedException {
    return delegate.invokeAll(tasks);
  }

  @Override
  public final List invokeAll(Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    return delegate.invokeAll(tasks, timeout, unit);
  }

  @Override
  public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
    // Returns the result of one task that finished without throwing, as chosen by the delegate.
    return delegate.invokeAny(tasks);
  }

  @Override
  public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(tasks, timeout, unit);
  }

  @Override
  public final boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public final void shutdown() {
    delegate.shutdown();
  }

  @Override
  public final List shutdownNow() {
    // The returned list holds the tasks the delegate never started.
    return delegate.shutdownNow();
  }

  @Override
  public final Future submit(Runnable task) {
    return delegate.submit(task);
  }

  @Override
  public final String toString() {
    // Reports the delegate's own description, so logs show the wrapped pool's state.
    return delegate.toString();
  }

  @Override
  public final Future submit(Callable task) {
    return delegate.submit(task);
  }

  @Override
  public final Future submit(Runnable task, Object result) {
    return delegate.submit(task, result);
  }
}
