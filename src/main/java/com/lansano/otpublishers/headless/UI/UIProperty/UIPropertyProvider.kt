/*
 * Maps banner JSON keys onto a new BannerUIProperty each time it is called, and picks the layout
 * name by the index given to the constructor.
 */
package com.lansano.otpublishers.headless.UI.UIProperty

import android.content.Context
import org.json.JSONObject

/**
 * Builds the banner's UI properties from its data for a layout type (0 full screen, 1 one half,
 * 2 one third, 3 two thirds). The host sets no custom banner settings.
 */
class UIPropertyProvider(context: Context, private val layoutType: Int) {

    fun getBannerUIProperty(bannerData: JSONObject): BannerUIProperty {
        // optString returns an empty string for a missing key, so missing and empty values both
        // become null here.
        fun text(key: String) = bannerData.optString(key).takeIf { it.isNotEmpty() }
        // An index outside 0..3 gives a null layout name; for example, layoutType 2 gives
        // "one_third". AlertNoticeText fills both the description's text and the banner text's
        // content. BannerLinkEnabled is passed through as given, and is empty when the key is
        // absent.
        return BannerUIProperty(
            layoutType = listOf("full", "one_half", "one_third", "two_third").getOrNull(layoutType),
            titleProperty = TextProperty(text("BannerTitle")),
            descriptionProperty = TextProperty(text("AlertNoticeText")),
            bannerTextProperty = TextProperty(content = text("AlertNoticeText")),
            acceptProperty = ButtonProperty(text("AlertAllowCookiesText")),
            rejectButtonProperty = ButtonProperty(text("BannerRejectAllButtonText")),
            pcButtonProperty = ButtonProperty(text("AlertMoreInfoText")),
            privacyLinkProperty = LinkProperty(enabledText = bannerData.optString("BannerLinkEnabled")),
            closeText = text("BannerCloseButtonText")
        )
    }

    /**
     * Always null, so callers must handle a banner with no custom settings.
     */
    fun getBannerCustomProperty(): BannerCustomProperty? = null
}
