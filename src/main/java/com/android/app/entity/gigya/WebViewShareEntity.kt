/*
 * Kept holder for a title, URL and thumbnail, any of which may be null.
 */
package com.android.app.entity.gigya

import androidx.annotation.Keep

@Keep
data class WebViewShareEntity(
    val title: String?,
    val url: String?,
    val thumbnail: String?,
)
