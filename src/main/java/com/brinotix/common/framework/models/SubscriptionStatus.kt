/*
 * Wraps a nullable subscribed flag that defaults to false rather than null.
 */
package com.brinotix.common.framework.models

import androidx.annotation.Keep

@Keep
class SubscriptionStatus(val isSubscribed: Boolean? = false)
