/*
 * Keeps a theme id with its palette; withDerivedPalette builds a new Theme around the palette's
 * deepCopy.
 */
package com.android.app.entity

data class Theme(val id: String, val colorPalette: ColorPaletteEntity) {

    fun withDerivedPalette(): Theme {
        return Theme(
            id = id,
            colorPalette = colorPalette.deepCopy()
        )
    }

}
