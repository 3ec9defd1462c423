/*
 * Wraps a CountryConsentsViewModel as a function from Throwable to Unit, so each call passes the
 * throwable on to the view model's handleError.
 */
package com.brinotix.common.ui.view.onboarding.consents

internal class HandleErrorReference2(private val receiver: CountryConsentsViewModel) :
    Function1<Throwable, Unit> {

    override fun invoke(p0: Throwable) {
        this.handleError12(p0)
    }

    fun handleError12(p0: Throwable) {
        var receiver = this.receiver
        receiver.handleError(p0)
    }

}
