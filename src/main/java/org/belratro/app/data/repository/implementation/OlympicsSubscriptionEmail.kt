package org.belratro.app.data.repository.implementation

import androidx.annotation.Keep

/**
 * Email subscription model.
 */
@Keep
data class OlympicsSubscriptionEmail(var isSubscribed: Boolean?)
