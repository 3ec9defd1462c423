/*
 * Runs a story retry by passing a StoryRetryAction, built from the stored timestamp and key, to
 * RetryManager.retry with at most three attempts and a one-minute initial delay.
 */
package com.ixsafen.blazesdk.features.stories.repos

import com.ixsafen.blazesdk.utils.managers.RetryManager
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.TimeUnit

class StoryRetryLambda(private val timestamp: Long, private val key: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val maxRetryAttempts = 3
        val initialDelayMillis = TimeUnit.MINUTES.toMillis(1) // 1 minute in milliseconds
        RetryManager.retry(maxRetryAttempts, initialDelayMillis, StoryRetryAction(timestamp, key))
    }
}
