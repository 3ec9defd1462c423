/*
 * Gson model for a set of optional image strings, each read from a hyphenated JSON key such as
 * background-image or item-background-1.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and any key
 * absent from the JSON stays null.
 */
data class ImagesResponse(
    @SerializedName("background-image")
    val backgroundImage: String? = null,
    @SerializedName("background-image-url")
    val backgroundImageUrl: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("main-image")
    val mainImage: String? = null,
    @SerializedName("header-background-image")
    val headerBackground: String? = null,
    @SerializedName("item-background-1")
    val itemBackgroundOne: String? = null,
    @SerializedName("item-background-2")
    val itemBackgroundTwo: String? = null,
    @SerializedName("item-background-3")
    val itemBackgroundThree: String? = null,
    @SerializedName("item-background-4")
    val itemBackgroundFour: String? = null
)
