/*
 * True if either the Facebook or Google request flag is set.
 */
package org.belratro.app.onboarding.landing

object RequestPending : (Boolean, Boolean) -> (Boolean) {
    override fun invoke(
        facebookRequest:
        Boolean,
        googleRequest: Boolean
    ) =
        facebookRequest || googleRequest
}
