/*
 * Immutable value pairing an ad unit id with a template id, compared by value.
 */
package com.android.app.datasource

data class BlazeAdsInfo(
    val adUnitId: String,
    val templateId: String
)
