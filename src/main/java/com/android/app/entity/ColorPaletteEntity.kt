/*
 * Holds light and dark color maps keyed by string; deepCopy builds new maps so a copy shares
 * neither map instance.
 */
package com.android.app.entity

data class ColorPaletteEntity(
    val light: Map<String, String> = emptyMap(),
    val dark: Map<String, String> = emptyMap(),
) {
    fun deepCopy(): ColorPaletteEntity {
        return copy(
            light = light.toMap(),
            dark = dark.toMap(),
        )
    }
}
