/*
 * Groups settings dimension resource ids with two platform theme attribute ids. The dimensions
 * resolve through resources and the attributes through the theme, since both are ids, not sizes or
 * colours.
 */
package org.belratro.app.more

/**
 * The More section's dimensions: a settings item's height and padding.
 */
object MoreAttrs {
    val ITEM_HEIGHT: Int = R.dimen.belratro_settings_item_height
    val PADDING_HORIZONTAL: Int = R.dimen.belratro_settings_item_padding_horizontal
    val PADDING_VERTICAL: Int = R.dimen.belratro_settings_item_padding_vertical
    val listSpacing: Int = R.dimen.belratro_more_list_spacing
    val backgroundColor: Int = android.R.attr.colorBackground
    val list_padding: Int = R.dimen.belratro_more_list_spacing
    val refreshIndicatorColor: Int = android.R.attr.colorAccent
}
