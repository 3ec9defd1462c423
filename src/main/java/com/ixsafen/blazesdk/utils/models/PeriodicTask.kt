package com.ixsafen.blazesdk.utils.models

import kotlinx.coroutines.Job

/**
 * A data class representing a single task that the SDK can run periodically.
 *
 * @property taskName The name of the task.
 * @property taskExecuter The suspending function to execute periodically.
 * @property taskInterval The interval between runs.
 * @property taskCurrentJob Holds a reference to the currently running coroutine job for this task.
 */
data class PeriodicTask(
    val taskName: String,
    val taskExecuter: suspend (Long) -> Job,
    val taskInterval: Long,
    var taskCurrentJob: Job? = null,
)
