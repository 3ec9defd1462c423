/*
 * Gson binds each property to a JSON key through @SerializedName, and the three nav properties
 * read topNavigationBar keys under shorter names.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON stays null.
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
    val topNavigationBarLogo: String? = null,
)
