/*
 * Defines the contract for a visual theme: an id, a set of Int resource values for colors and
 * decorations, and two methods that build switch colors for a Context. fromString maps an id
 * string to one of four singleton styles and returns null for any other string.
 */
package com.android.app.ui.model

import android.content.Context

interface TokyoStyle {
    /**
     * fromString compares against this id, and its when takes the first branch that matches.
     */
    val id: String

    /**
     * Passed to ContextCompat.getColor by tokyoIndeterminateColor, so it is a color resource id
     * and not an ARGB value.
     */
    val mainAccentColor: Int

    val mainAccentTextColor: Int

    val secondaryAccentTextColor: Int

    val navBarGradient: Int

    val smallNavBarBackground: Int

    val navBarBackground: Int

    val menuAccentColor: Int

    val menuIndicatorColor: Int

    val quoteAccentColor1: Int

    val quoteAccentColor2: Int

    val quoteAccentColor3: Int

    val quoteAccentColor4: Int

    val subtitleAccentColor: Int

    val brandHeader: Int

    val galleryHeader: Int

    val socialHeader: Int

    val thirdAccentColor: Int

    val ticketDecoration: Int

    val titleDecoration: Int

    val venueIndicator: Int

    val clusterDecoration: Int

    val ceremonyDivider: Int

    val eventsBackground: Int

    val filterColor: Int

    val disciplineColor: Int

    val buttonBackground: Int

    val buttonTicket: Int

    val searchUnderlineColor: Int

    val tabBackground: Int

    /**
     * Each entry is matched by index to the three-entry states array in TokyoStyleKt: disabled,
     * then unchecked, then checked.
     */
    fun thumbColors(context: Context): IntArray

    fun trackColors(context: Context): IntArray

    companion object {
        fun fromString(styleId: String): TokyoStyle? {
            return when (styleId) {
                ParaStyle.id -> ParaStyle
                OlyTorchStyle.id -> OlyTorchStyle
                ParaTorchStyle.id -> ParaTorchStyle
                OlyStyle.id -> OlyStyle
                else -> null
            }
        }
    }
}
