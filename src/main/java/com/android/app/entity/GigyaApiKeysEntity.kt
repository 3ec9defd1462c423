/*
 * Groups the Gigya key with the ownId key and its environment.
 */
package com.android.app.entity

data class GigyaApiKeys(
    val gigya: String,
    val ownId: String,
    val ownIdEnv: String
)
