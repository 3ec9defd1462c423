/*
 * Holds a single nullable urlTemplate string.
 */
package com.android.coreui.mapper

import androidx.annotation.Keep

@Keep
data class ThumbnailResponse(
    val urlTemplate: String?
)
