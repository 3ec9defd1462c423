/*
 * Holds light and dark URLs; urlForTheme returns dark only when isDark is true.
 */
package com.android.app.entity

data class ThemedUrl(
    val light: String,
    val dark: String
) {

    fun urlForTheme(isDark: Boolean) = if (isDark) dark else light

    fun duplicate(): ThemedUrl {
        return ThemedUrl(light, dark)
    }
}
