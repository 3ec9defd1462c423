/*
 * Gson model of optional styling strings: a style regexp-match value and the top navigation bar's
 * background image, colors and logo.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable and defaults to null.
 */
data class StyleRegexpResponse(
    @SerializedName("styleRegexpMatch")
    val styleRegexpMatch: String? = null,

    @SerializedName("topNavigationBarBackgroundImage")
    val navBackgroundImage: String? = null,

    @SerializedName("topNavigationBarBackgroundColor")
    val navBackgroundColor: String? = null,

    @SerializedName("topNavigationBarFrontColor")
    val navFrontColor: String? = null,

    @SerializedName("topNavigationBarLogo")
    val topNavigationBarLogo: String? = null
)
