/*
 * Shares one coroutine scope and one task list between the code that starts the loops and the code
 * that registers tasks.
 */
package com.ixsafen.blazesdk.utils.managers

import com.ixsafen.blazesdk.utils.models.PeriodicTask
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The periodic tasks of the SDK: started by [RetryLoopLambda] when the app resumes, stopped and dropped when it pauses. */
internal object RetryManager {
    /**
     * SupervisorJob keeps one task's failure from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val periodicTasks: MutableList<PeriodicTask> = CopyOnWriteArrayList()
}
