package com.android.app.entity

data class ThemeEntity(val id: String, val colorPalette: ColorPaletteEntity) {

    /**
     * Keeps the same id and swaps in whatever colorPalette.deepCopy() returns.
     */
    fun withDerivedPalette(): ThemeEntity {
        return ThemeEntity(
            id = id,
            colorPalette = colorPalette.deepCopy()
        )
    }

}
