package com.ixsafen.blazesdk.utils.managers

import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Starts each periodic task that is not running: its block, then again after each interval. */
internal object RetryLoopLambda {
    operator fun invoke() {
        RetryManager.periodicTasks.filter { it.taskCurrentJob?.isActive != true }.forEach { task ->
            task.taskCurrentJob = RetryManager.scope.launch {
                while (isActive) {
                    try {
                        task.block()
                    } catch (e: Exception) {
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                    delay(task.intervalMillis)
                }
            }
        }
    }
}
