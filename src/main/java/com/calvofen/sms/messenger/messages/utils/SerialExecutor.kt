package com.calvofen.sms.messenger.messages.utils

import com.google.common.util.concurrent.BackupProcessController
import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs the tasks given to it one after another on [executor], in the order given: each task is
 * wrapped (BackupProcessController 9) so that the next one is handed over when it ends.
 */
class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.offer(BackupProcessController(9, command, this))
        if (active == null) scheduleNext()
    }

    @Synchronized
    fun scheduleNext() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
