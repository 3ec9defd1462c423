/*
 * Defines the paralympic theme as a TokyoStyle singleton whose properties are drawable and color
 * resource ids. ParaTorchStyle reuses several of these drawables: the cluster decoration, events
 * background, navigation gradient, ceremony divider and venue indicator. Changing one of those
 * resources therefore alters both themes.
 */
package com.android.app.ui.model

import android.content.Context

import com.android.app.R

object ParaStyle : TokyoStyle {
    override val id = "d3:style:paralympic"

    override val brandHeader = R.drawable.img_brand_para
    override val clusterDecoration = R.drawable.bkg_cluster_decoration_para
    override val eventsBackground = R.drawable.bkg_cultural_events_para
    override val galleryHeader = R.drawable.bkg_stories_gallery_para
    override val socialHeader = R.drawable.bkg_stories_youtube_para
    override val navBarBackground = R.drawable.bkg_navbar_para
    /**
     * Unlike the torch styles, the small navigation bar has its own drawable.
     */
    override val smallNavBarBackground = R.drawable.bkg_navbar_small_para
    override val navBarGradient = R.drawable.navigation_bar_gradient_para
    override val ticketDecoration = R.drawable.img_ticket_paralympics
    override val titleDecoration = R.drawable.bkg_title_para
    /**
     * The ticket button, tab and general button all share one rose pink selector drawable.
     */
    override val buttonTicket = R.drawable.slt_rect_rose_pink
    override val tabBackground = R.drawable.slt_rect_rose_pink
    override val buttonBackground = R.drawable.slt_rect_rose_pink
    override val ceremonyDivider = R.drawable.bkg_ceremonies_divider_para
    override val venueIndicator = R.drawable.img_venue_indicator_para

    override val mainAccentColor = R.color.rose_pink_three
    override val secondaryAccentTextColor = R.color.pale_red
    /**
     * Black text on the main accent, where OlyTorchStyle uses white.
     */
    override val mainAccentTextColor = R.color.black
    override val thirdAccentColor = R.color.rose_pink_three
    override val quoteAccentColor1 = R.color.rose_pink
    override val quoteAccentColor2 = R.color.rose_pink
    override val quoteAccentColor3 = R.color.medium_pink
    override val quoteAccentColor4 = R.color.black
    override val subtitleAccentColor = R.color.rose_pink
    override val searchUnderlineColor = R.color.faded_orange

    override val menuAccentColor = R.color.rose_pink
    override val menuIndicatorColor = R.color.rose_pink
    override val disciplineColor = R.color.white
    override val filterColor = R.color.faded_red_two

    /**
     * Both color lists come from the Para helpers, which ParaTorchStyle also uses.
     */
    override fun thumbColors(context: Context) = getThumbColorsPara(context)
    override fun trackColors(context: Context) = getTrackColorsPara(context)
}
