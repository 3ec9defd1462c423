/*
 * Launches a repeating loop in RetryManager's scope for every registered periodic task that has no
 * live job.
 */
package com.ixsafen.blazesdk.utils.managers

import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Starts each periodic task that is not running: its executer, again once each run (which waits its interval) ends. */
internal object RetryLoopLambda {
    operator fun invoke() {
        // Only tasks whose job is missing or no longer active are launched, so a second call
        // leaves running loops alone.
        RetryManager.periodicTasks.filter { it.taskCurrentJob?.isActive != true }.forEach { task ->
            task.taskCurrentJob = RetryManager.scope.launch {
                while (isActive) {
                    try {
                        task.taskExecuter(task.taskInterval).join()
                    } catch (e: Exception) {
                        // A failing run is reported, and the loop goes on with the next run until
                        // its job is cancelled.
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                }
            }
        }
    }
}
