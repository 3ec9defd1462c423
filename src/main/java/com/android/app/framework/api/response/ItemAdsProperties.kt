/*
 * Carries an item's ad settings as a map of string custom properties.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class ItemAdsProperties(
    @SerializedName("customProperties")
    val customProperties: Map<String, String>? = null
)
