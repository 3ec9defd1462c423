/*
 * Ad unit id plus key/value pairs, which default to an empty map.
 */
package com.android.coreui.model

data class AdModel(
    val adUnitId: String,
    val keyValuePairs: Map<String, String> = emptyMap()
)
