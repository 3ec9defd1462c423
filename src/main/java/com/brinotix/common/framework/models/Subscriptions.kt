/*
 * Holds an optional email subscription status, null unless supplied.
 */
package com.brinotix.common.framework.models

import androidx.annotation.Keep

@Keep
class Subscriptions(val email: SubscriptionStatus? = null)
