/*
 * Supplies the Olympic visual theme as a singleton TokyoStyle. Each property maps a style slot to
 * an Android color or drawable resource id. The slider thumb and track colors are instead built
 * from a Context when asked.
 */
package com.android.app.ui.model

import android.content.Context
import com.android.app.R

object OlyStyle : TokyoStyle {
    override val id = "d3:style:olympic"

    override val brandHeader = R.drawable.img_brand

    override val menuIndicatorColor = R.color.rouge

    /**
     * mainAccentColor, secondaryAccentTextColor, thirdAccentColor, filterColor and
     * searchUnderlineColor all share rouge_two.
     */
    override val mainAccentColor = R.color.rouge_two
    override val mainAccentTextColor = R.color.white
    override val menuAccentColor = R.color.fire_engine_red
    override val secondaryAccentTextColor = R.color.rouge_two
    override val disciplineColor = R.color.white
    override val subtitleAccentColor = R.color.rouge_six
    override val thirdAccentColor = R.color.rouge_two

    override val ceremonyDivider = R.drawable.bkg_ceremonies_divider

    override val titleDecoration = R.drawable.bkg_title
    override val ticketDecoration = R.drawable.img_ticket
    override val galleryHeader = R.drawable.bkg_stories_gallery
    override val socialHeader = R.drawable.bkg_stories_youtube

    override val eventsBackground = R.drawable.bkg_cultural_events

    override val venueIndicator = R.drawable.img_venue_indicator

    /**
     * Unlike the resource-id properties, this takes a Context because getThumbColors builds the
     * result from it. trackColors works the same way.
     */
    override fun thumbColors(context: Context) = getThumbColors(context)

    override fun trackColors(context: Context) = getTrackColors(context)

    /**
     * The same slt_rect_rouge selector backs the button, ticket button and tab backgrounds.
     */
    override val buttonBackground = R.drawable.slt_rect_rouge

    override val buttonTicket = R.drawable.slt_rect_rouge

    override val clusterDecoration = R.drawable.img_event_info_decoration

    override val tabBackground = R.drawable.slt_rect_rouge

    override val navBarGradient = R.drawable.navigation_bar_gradient

    override val filterColor = R.color.rouge_two

    override val searchUnderlineColor = R.color.rouge_two

    /**
     * Three rouge shades followed by white.
     */
    override val quoteAccentColor1 = R.color.rouge_six
    override val quoteAccentColor2 = R.color.rouge_three
    override val quoteAccentColor3 = R.color.rouge_seven
    override val quoteAccentColor4 = R.color.white

    /**
     * The full-size and small navigation bars use separate drawables.
     */
    override val navBarBackground = R.drawable.bkg_navbar
    override val smallNavBarBackground = R.drawable.bkg_navbar_small
}
