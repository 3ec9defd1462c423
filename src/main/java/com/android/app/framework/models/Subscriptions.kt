/*
 * Groups subscription statuses; email is the only one and defaults to null.
 */
package com.android.app.framework.models

import androidx.annotation.Keep

@Keep
class Subscriptions(
    val email: SubscriptionStatus? = null,
    )
