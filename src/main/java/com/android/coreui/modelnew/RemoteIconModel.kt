/*
 * Groups three nullable image URLs for one icon; any may be absent.
 */
package com.android.coreui.modelnew

import com.android.app.entity.ConfigurableImageUrl

data class RemoteIconModel(
    val selected: ConfigurableImageUrl?,
    val light: ConfigurableImageUrl?,
    val dark: ConfigurableImageUrl?,
)
