/*
 * Holds a thumbnail URL template, which a response may leave null.
 */
package com.android.core.mapper

import androidx.annotation.Keep

@Keep
data class ThumbnailResponse(
    val urlTemplate: String?
)
