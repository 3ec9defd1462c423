package com.android.theme

/**
 * The images a style sets: codes of remote images and ids of drawables. An image the style does
 * not set stays null.
 */
data class StyledImagesData(
    override val primaryImageCode: String? = null,
    override val secondaryImageCode: String? = null,
    override val primaryImageResId: Int? = null,
    override val secondaryImageResId: Int? = null,
    override val tertiaryImageResId: Int? = null,
    override val quaternaryImageResId: Int? = null,
    override val quinaryImageResId: Int? = null,
    override val senaryImageResId: Int? = null,
    override val mainImage: Int? = null,
) : ImageResources
