package com.android.app.common

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Map the origin flow to another flow. If the new flow is not completed
 * when a new value of the origin flow arrives, it will be cancelled and
 * replaced by a new inner flow.
 */
internal fun <T, R> Flow<T>.mapLatestFlow(mapper: suspend (value: T) -> Flow<R>): Flow<R> =
    channelFlow {
        // Lets launched collectors run as children that finish before the channel closes.
        coroutineScope {
            var previous: Job? = null
            collect {
                // The mapper runs before cancelling, so the previous inner flow keeps emitting
                // meanwhile.
                val newFlow = mapper(it)
                // Waits for the old inner flow to stop before launching the next, so two inner
                // flows never send concurrently.
                previous?.cancelAndJoin()
                previous = launch {
                    newFlow.collect {
                        channel.send(it)
                    }
                }
            }
        }
    }
