/*
 * Holds named image strings that Gson reads from JSON, such as the background, icon, main image,
 * header background and four numbered item backgrounds, each nullable.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * These JSON keys are hyphenated, as in item-background-1, which Kotlin names cannot be, so
 * SerializedName maps each to a camelCase property.
 */
data class ImagesResponse(
    @SerializedName("background-image") val backgroundImage: String? = null,
    @SerializedName("background-image-url") val backgroundImageUrl: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("main-image") val mainImage: String? = null,
    @SerializedName("header-background-image") val headerBackground: String? = null,
    @SerializedName("item-background-1") val itemBackgroundOne: String? = null,
    @SerializedName("item-background-2") val itemBackgroundTwo: String? = null,
    @SerializedName("item-background-3") val itemBackgroundThree: String? = null,
    @SerializedName("item-background-4") val itemBackgroundFour: String? = null,
)
