/*
 * Extends the Gigya SDK account model with nullable subscription and personalization sections.
 */
package org.belratro.app.data.repository.implementation

import androidx.annotation.Keep
import com.gigya.android.sdk.account.models.GigyaAccount

/**
 * Gigya account with extra extensions.
 */
@Keep
class OlympicsGigyaAccount : GigyaAccount() {
    /**
     * Holds the email marketing subscription flags and stays null until set.
     */
    var subscriptions: OlympicsSubscriptions? = null
    /**
     * Holds personalization favorites and stays null until set.
     */
    var data: OlympicsData? = null
}
