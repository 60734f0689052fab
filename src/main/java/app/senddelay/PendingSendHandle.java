package app.senddelay;

/**
 * Holds a scheduled send task together with the wall-clock time at which it was scheduled.
 */
public final class PendingSendHandle implements Runnable {
    public final Runnable task;
    /**
     * System.currentTimeMillis() taken just after the task was posted.
     */
    public final long scheduledAt;

    public PendingSendHandle(DelayedSendTask task, long scheduledAt) {
        this.task = task;
        this.scheduledAt = scheduledAt;
    }

    @Override
    public void run() {
        task.run();
    }
}
