/*
 * Groups nine optional image strings, each null unless given.
 */
package com.android.app.entity

data class ImagesEntity(
    val backgroundImage: String? = null,
    val backgroundImageUrl: String? = null,
    val icon: String? = null,
    val mainImage: String? = null,
    val headerBackground: String? = null,
    val itemBackgroundOne: String? = null,
    val itemBackgroundTwo: String? = null,
    val itemBackgroundThree: String? = null,
    val itemBackgroundFour: String? = null,
) {
    /**
     * Rebuilds the object field by field. Every field is an immutable nullable String, so the
     * result equals the original, as copy() would give. A field added to the class must also be
     * passed here, or copies will silently reset it to null.
     */
    fun deepCopy(): ImagesEntity =
        ImagesEntity(
            backgroundImage = backgroundImage,
            backgroundImageUrl = backgroundImageUrl,
            icon = icon,
            mainImage = mainImage,
            headerBackground = headerBackground,
            itemBackgroundOne = itemBackgroundOne,
            itemBackgroundTwo = itemBackgroundTwo,
            itemBackgroundThree = itemBackgroundThree,
            itemBackgroundFour = itemBackgroundFour,
        )
}
