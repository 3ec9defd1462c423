/*
 * Mixes three kinds of id: theme attributes (R.attr and android.R.attr), which must be resolved
 * against a theme, colour ids, and style ids. athleteFeaturedViewStyle and defaultStyleAttr name
 * the same attribute.
 */
package org.belratro.app.shared

/**
 * The shared components' styles, style attributes and background colours.
 */
object SharedStyles {
    val athleteFeaturedViewStyle: Int = R.attr.materialCardViewStyle
    /**
     * A platform attribute, not one of the app's own.
     */
    val background: Int = android.R.attr.colorBackground
    val backgroundColor: Int = R.color.belratro_card_background
    val cardBackground: Int = R.attr.colorSurface
    val appBarBackgroundColor: Int = R.color.belratro_app_bar_background
    val defaultStyleAttr: Int = R.attr.materialCardViewStyle
    val footerStyle: Int = R.attr.belratroFooterStyle
    val labelStyle: Int = R.attr.belratroLabelStyle
    val strokeColor: Int = R.color.belratro_card_stroke
    val unauthenticatedBackgroundColor: Int = R.color.belratro_unauthenticated_background
    val plusLabelStyle: Int = R.style.Belratro_PlusLabel
    val plusLabelTextAppearance: Int = R.style.Belratro_TextAppearance_PlusLabel
    val plusLabelTextColor: Int = R.color.belratro_plus_label_text
}
