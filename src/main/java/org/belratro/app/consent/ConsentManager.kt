/*
 * Declares the consent contract: a flow to observe changes, a one-time read of the current state,
 * the choice per purpose, and a call that opens the consent screen on a given activity.
 */
package org.belratro.app.consent

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow

/**
 * The user's privacy consent: whether it was given, the choice per purpose, and the consent screen.
 */
interface ConsentManager {

    /** Emits whether consent is given, each time the user's choice changes. */
    val consentGiven: Flow<Boolean>

    /**
     * Reads the current consent once, instead of streaming changes like consentGiven.
     */
    fun isConsentGiven(): Boolean

    /** The user's choice per purpose, by the purpose's name. */
    fun consentMap(): Map<String, Boolean>

    /** Opens the consent screen over [activity]; false when it cannot be shown. */
    fun showConsent(activity: AppCompatActivity): Boolean

    /** A choice of the user: essential and analytics consent and the choice per purpose. */
    data class ConsentState(
        val essential: Boolean,
        val analytics: Boolean,
        val purposes: Map<String, Boolean>,
    )
}
