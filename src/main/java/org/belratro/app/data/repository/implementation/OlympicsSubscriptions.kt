package org.belratro.app.data.repository.implementation

import androidx.annotation.Keep

/**
 * Subscriptions model.
 */
@Keep
data class OlympicsSubscriptions(
    var ocsEmailMarketingCommunication: OlympicsOcsEmailMarketingCommunication?,
    var ocsEmailMarketingCommunicationDOI: OlympicsOcsEmailMarketingCommunication?
)
