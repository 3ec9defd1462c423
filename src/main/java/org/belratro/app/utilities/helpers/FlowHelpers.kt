package org.belratro.app.utilities.helpers

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A flow of one-off events from a view model to its screen: an event emitted while no one collects
 * waits in the buffer for the next collector, and the oldest is dropped when the buffer is full.
 */
fun <T> createEventFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

/**
 * A flow that holds its latest value for every new collector (a screen state), starting empty.
 */
fun <T> createStateFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
