/*
 * Three nullable icon strings for the selected, light and dark variants.
 */
package com.android.app.entity

import androidx.annotation.Keep

@Keep
data class RemoteIconsEntity(
    val selected: String?,
    val light: String?,
    val dark: String?
)
