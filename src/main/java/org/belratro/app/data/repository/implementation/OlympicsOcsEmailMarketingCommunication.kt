package org.belratro.app.data.repository.implementation

import androidx.annotation.Keep

/**
 * OCS communications model.
 */
@Keep
data class OlympicsOcsEmailMarketingCommunication(var email: OlympicsSubscriptionEmail?)
