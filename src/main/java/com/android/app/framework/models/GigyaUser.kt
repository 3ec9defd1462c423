/*
 * Extends the Gigya SDK account with nullable app data and a string-keyed subscription map.
 */
package com.android.app.framework.models

import androidx.annotation.Keep
import com.gigya.android.sdk.account.models.GigyaAccount

@Keep
class GigyaUser: GigyaAccount() {
    var data: UserData? = null

    val subscriptions: Map<String,Subscriptions>? = null
}
