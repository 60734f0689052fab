/*
 * Carries a task's outcome so it can be delivered later on another thread, calling the success
 * path when kind is 0 and the failure path otherwise.
 */
package com.soltetix.architecture.util;

/**
 * 线程任务
 */
public final class TaskRunnable implements Runnable {

    /**
     * 回调类型
     */
    public final int kind;

    public final ThreadUtils.Task task;

    public final Object data;

    public TaskRunnable(ThreadUtils.Task task, Object o, int value) {

        kind = value;
        this.task = task;
        data = o;
    }

    @Override
    public final void run() {

        // Any kind other than 0, including negative values, is treated as failure.
        switch (kind) {

            case 0:
                ThreadUtils.Task.deliverSuccess(task, data);
                break;
            default:
                ThreadUtils.Task.deliverFailure(task, data);
                break;
        }
    }
}
