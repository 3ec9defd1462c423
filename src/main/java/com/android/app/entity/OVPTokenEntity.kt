/*
 * Pairs a token path string with a tracking id string.
 */
package com.android.app.entity

data class OvpToken(
    val path: String,
    val trackingId: String
)
