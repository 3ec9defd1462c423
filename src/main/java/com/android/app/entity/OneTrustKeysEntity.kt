/*
 * Holds an id and a URL, both required non-null strings.
 */
package com.android.app.entity

data class OneTrustKeysEntity(
    val oneTrustId: String,
    val oneTrustUrl: String
)
