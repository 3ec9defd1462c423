/*
 * Provides the paralympic torch theme as a TokyoStyle singleton of drawable and color resource
 * ids. It mixes sources: the decorations and navigation gradient match ParaStyle, while the tab
 * background and third accent match OlyTorchStyle. The brand, gallery, ticket and button drawables
 * are its own.
 */
package com.android.app.ui.model

import android.content.Context

import com.android.app.R

object ParaTorchStyle : TokyoStyle {
    override val id = "d3:style:ptr"

    override val brandHeader = R.drawable.img_brand_ptr
    override val clusterDecoration = R.drawable.bkg_cluster_decoration_para
    override val eventsBackground = R.drawable.bkg_cultural_events_para
    override val galleryHeader = R.drawable.bkg_stories_gallery_ptr
    override val socialHeader = R.drawable.bkg_stories_youtube_ptr
    override val navBarBackground = R.drawable.bkg_navbar_torch_paralympics
    /**
     * Both navigation bar sizes use the same torch drawable, as in OlyTorchStyle.
     */
    override val smallNavBarBackground = R.drawable.bkg_navbar_torch_paralympics
    override val navBarGradient = R.drawable.navigation_bar_gradient_para
    override val ticketDecoration = R.drawable.img_ticket_ptr
    override val titleDecoration = R.drawable.bkg_title_ptr
    override val buttonTicket = R.drawable.slt_rect_ptr
    /**
     * Camel tab selector, shared with OlyTorchStyle rather than the rose pink one of ParaStyle.
     */
    override val tabBackground = R.drawable.slt_rect_camel
    override val buttonBackground = R.drawable.slt_rect_ptr
    override val ceremonyDivider = R.drawable.bkg_ceremonies_divider_para
    override val venueIndicator = R.drawable.img_venue_indicator_para

    override val mainAccentColor = R.color.rose_pink_three
    override val secondaryAccentTextColor = R.color.pale_red
    override val mainAccentTextColor = R.color.black
    override val thirdAccentColor = R.color.camel
    /**
     * Quote accents switch to yellow tones, while the surrounding text accents match ParaStyle.
     */
    override val quoteAccentColor1 = R.color.sun_yellow
    override val quoteAccentColor2 = R.color.sun_yellow
    override val quoteAccentColor3 = R.color.maize
    override val quoteAccentColor4 = R.color.black
    override val subtitleAccentColor = R.color.rose_pink
    override val searchUnderlineColor = R.color.faded_orange

    override val menuAccentColor = R.color.rose_pink
    override val menuIndicatorColor = R.color.rose_pink
    override val disciplineColor = R.color.white
    override val filterColor = R.color.pale_red

    /**
     * Thumb and track colors come from the Para helpers, the same as ParaStyle.
     */
    override fun thumbColors(context: Context) = getThumbColorsPara(context)
    override fun trackColors(context: Context) = getTrackColorsPara(context)
}
