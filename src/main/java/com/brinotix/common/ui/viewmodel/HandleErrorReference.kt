/*
 * Forwards each throwable to the receiver's `handleError`; a receiver that is not an
 * `AgeGateViewModel` makes the cast throw.
 */
package com.brinotix.common.ui.viewmodel

/** Bound reference to [AgeGateViewModel.handleError]. */
internal class HandleErrorReference(private val receiver: Any?) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        (receiver as AgeGateViewModel).handleError(throwable)
    }
}
