package app.concurrent;

public final class PriorityThread extends Thread {

    public PriorityThread(Runnable target) {
        super(target);
    }

    /**
     * The priority is set inside run so it applies to the new thread, not the caller.
     */
    @Override public final void run() {
        // One step more favorable than background priority.
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
