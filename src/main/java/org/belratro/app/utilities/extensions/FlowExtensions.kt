/*
 * Offers emission on a shared flow that does not suspend, for callers outside coroutines.
 */
package org.belratro.app.utilities.extensions

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits an event without suspending (see createEventFlow: a full buffer drops its oldest event).
 */
infix fun <T> MutableSharedFlow<T>.emitEvent(event: T) {
    tryEmit(event)
}
