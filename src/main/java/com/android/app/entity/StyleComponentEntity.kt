/*
 * Holds a style component's optional type, colors and images.
 */
package com.android.app.entity

data class StyleComponentEntity(
    val type: String? = null,
    val colors: StyleColors = StyleColors(),
    val images: ImagesEntity = ImagesEntity()
) {
    fun deepCopy(): StyleComponentEntity {
        // Reuses the immutable type string, while colors and images get their own deepCopy.
        return StyleComponentEntity(
            type,
            colors.deepCopy(),
            images.deepCopy()
        )
    }
}
