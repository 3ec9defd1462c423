/*
 * Picks the production or test consent domain ID from the environment.
 */
package com.android.app.framework.manager.sdk

import com.renrovo.android.feed.entity.h_2

internal fun h_2.a_2.toOneTrustId(): String = if (this == h_2.a_2.PROD) {
    "ONETRUST_DOMAIN_ID"
} else {
    "ONETRUST_DOMAIN_ID-test"
}
