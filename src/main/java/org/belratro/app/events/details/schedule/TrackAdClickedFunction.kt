/*
 * Wraps a receiver as a zero-argument function that calls trackAdClicked on it; any receiver other
 * than ScheduleDetailsScheduleViewModel fails the cast.
 */
package org.belratro.app.events.details.schedule

import kotlin.jvm.internal.FunctionReferenceImpl

class TrackAdClickedFunction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    ScheduleDetailsScheduleViewModel::class.java,
    "trackAdClicked",
    "trackAdClicked()V",
    0
), () -> Any? {
    override fun invoke() {
        (receiver as ScheduleDetailsScheduleViewModel).trackAdClicked()
    }
}
