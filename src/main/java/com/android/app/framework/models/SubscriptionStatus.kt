/*
 * Wraps one subscribed flag that defaults to false but still allows null.
 */
package com.android.app.framework.models

import androidx.annotation.Keep

@Keep
class SubscriptionStatus(
    val isSubscribed: Boolean? = false
)
