package com.ixsafen.blazesdk.utils.managers

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** A task repeated every [intervalMillis] while the app is in the foreground; [taskCurrentJob] runs it. */
internal class PeriodicTask(val intervalMillis: Long, val block: suspend () -> Unit) {
    var taskCurrentJob: Job? = null
}

/** The periodic tasks of the SDK: started by [RetryLoopLambda] when the app resumes, stopped and dropped when it pauses. */
internal object RetryManager {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val periodicTasks: MutableList<PeriodicTask> = CopyOnWriteArrayList()
}
