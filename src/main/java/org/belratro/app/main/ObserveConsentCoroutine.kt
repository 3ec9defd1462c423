/*
 * Suspending consumer that hands each consent state it receives to the activity's trackConsent,
 * doing nothing else.
 */
package org.belratro.app.main

import org.belratro.app.consent.ConsentManager

internal class ObserveConsentCoroutine(private val activity: OlympicsActivity) :
    suspend (ConsentManager.ConsentState) -> Unit {
    override suspend fun invoke(consentState: ConsentManager.ConsentState) {
        activity.trackConsent(consentState)
    }
}
