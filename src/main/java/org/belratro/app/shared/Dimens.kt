/*
 * Gives the shared components their dimension resource ids; each is an id to pass to
 * Resources.getDimension or getDimensionPixelSize, not a size in pixels.
 */
package org.belratro.app.shared

/**
 * The shared components' dimensions.
 */
object Dimens {
    /**
     * The number in these names is part of the resource name only; the size itself comes from the
     * resource.
     */
    val BASE_SIZE_14: Int = R.dimen.belratro_base_size_14
    val BASE_SIZE_16: Int = R.dimen.belratro_base_size_16
    val carouselPadding: Int = R.dimen.belratro_carousel_padding
    val contentSpacing: Int = R.dimen.belratro_content_spacing
    val cornerRadius: Int = R.dimen.belratro_corner_radius
    val elevation: Int = R.dimen.belratro_elevation
    val extraLargeSpacing: Int = R.dimen.belratro_extra_large_spacing
    val horizontalPadding: Int = R.dimen.belratro_horizontal_padding
    val LARGE_CARD_HEIGHT: Int = R.dimen.belratro_large_card_height
    val labelVerticalPadding: Int = R.dimen.belratro_label_vertical_padding
    val largeSpacing: Int = R.dimen.belratro_large_spacing
    val loadMorePadding: Int = R.dimen.belratro_load_more_padding
    val smallSpacing: Int = R.dimen.belratro_small_spacing
    val spacing: Int = R.dimen.belratro_spacing
    val strokeWidth: Int = R.dimen.belratro_stroke_width
    val unauthenticatedBottomPadding: Int = R.dimen.belratro_unauthenticated_bottom_padding
    val verticalPadding: Int = R.dimen.belratro_vertical_padding
}
