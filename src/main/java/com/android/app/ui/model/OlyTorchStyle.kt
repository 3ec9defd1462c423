/*
 * Supplies one fixed visual theme as a singleton implementing TokyoStyle. Every property is an
 * Android resource id for a drawable or a color, so nothing is loaded until a consumer resolves
 * the id. Only the two color-list functions take a Context, and they pass it straight to shared
 * helpers.
 */
package com.android.app.ui.model

import android.content.Context

import com.android.app.R

object OlyTorchStyle : TokyoStyle {
    /**
     * Identifier string that sets this style apart from the other TokyoStyle objects, such as the
     * paralympic one.
     */
    override val id = "d3:style:otr"

    override val brandHeader = R.drawable.img_brand_otr
    override val clusterDecoration = R.drawable.img_event_info_decoration
    override val eventsBackground = R.drawable.bkg_cultural_events
    override val galleryHeader = R.drawable.bkg_stories_gallery_otr
    override val socialHeader = R.drawable.bkg_stories_youtube_otr
    /**
     * The regular and small navigation bars share one drawable here, unlike ParaStyle.
     */
    override val navBarBackground = R.drawable.bkg_navbar_torch
    override val smallNavBarBackground = R.drawable.bkg_navbar_torch
    override val navBarGradient = R.drawable.navigation_bar_gradient
    override val ticketDecoration = R.drawable.img_ticket_otr
    override val titleDecoration = R.drawable.bkg_title_otr
    override val buttonTicket = R.drawable.slt_rect_otr
    override val tabBackground = R.drawable.slt_rect_camel
    override val buttonBackground = R.drawable.slt_rect_otr
    override val ceremonyDivider = R.drawable.bkg_ceremonies_divider
    override val venueIndicator = R.drawable.img_venue_indicator

    override val mainAccentColor = R.color.rouge_two
    override val secondaryAccentTextColor = R.color.rouge_two
    override val mainAccentTextColor = R.color.white
    override val thirdAccentColor = R.color.camel
    override val quoteAccentColor1 = R.color.scarlet_two
    override val quoteAccentColor2 = R.color.scarlet_two
    override val quoteAccentColor3 = R.color.camel_two
    override val quoteAccentColor4 = R.color.white
    override val subtitleAccentColor = R.color.rouge_six
    override val searchUnderlineColor = R.color.rouge_two

    override val menuAccentColor = R.color.fire_engine_red
    override val menuIndicatorColor = R.color.rouge
    override val disciplineColor = R.color.white
    override val filterColor = R.color.scarlet_two

    /**
     * Uses the non-Para thumb and track helpers, whereas both Para styles call the Para variants.
     */
    override fun thumbColors(context: Context) = getThumbColors(context)
    override fun trackColors(context: Context) = getTrackColors(context)
}
