package com.android.app.entity.gigya

/**
 * What one account-service response carries back to the suspended caller: the availability flag,
 * the verification token, the session pair, the id token and the data-store payload.
 */
data class GigyaEntity(
    val isAvailable: Boolean? = null,
    val vToken: String? = null,
    val sessionToken: String? = null,
    val sessionSecret: String? = null,
    val jwt: String? = null,
    val dsResponse: GigyaDsDataEntity? = null,
)
