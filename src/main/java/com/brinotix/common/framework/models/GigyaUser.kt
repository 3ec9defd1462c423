/*
 * Extends the Gigya SDK account model with nullable subscription, preference and custom data
 * fields.
 */
package com.brinotix.common.framework.models

import androidx.annotation.Keep
import com.gigya.android.sdk.account.models.GigyaAccount

@Keep
class GigyaUser: GigyaAccount() {
    val subscriptions: Map<String,Subscriptions>? = null
    /**
     * Preference values are untyped, so callers must cast them.
     */
    val preferences: Map<String,Any>? = null
    var data: UserData? = null
}
