/*
 * Builds a BannerData from a JSONObject by reading each banner text, flag and colour under its own
 * JSON key, while the two UI property objects come from the caller. Fields BannerData requires go
 * through the OrDefault helpers, and optional colours, the allow text and the IAB type through
 * getStringOrNull. The JvmName annotation lets Java call it as
 * BannerDataParser.parseBannerData(json, bannerProperty, globalProperty).
 */
@file:JvmName("BannerDataParser")

package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.BannerCustomProperty
import com.lansano.otpublishers.headless.UI.UIProperty.BannerUIProperty
import com.lansano.otpublishers.headless.UI.extensions.getBooleanOrDefault
import com.lansano.otpublishers.headless.UI.extensions.getStringOrDefault
import com.lansano.otpublishers.headless.UI.extensions.getStringOrNull
import org.json.JSONObject

// Parses JSON data into a BannerData object
fun JSONObject.parseBannerData(
    otBannerUIProperty: BannerUIProperty,
    otGlobalUIProperty: BannerCustomProperty?
): BannerData {
    // Keys and property names differ in places: BannerSettingsButtonDisplayLink fills
    // bannerSettingButtonDisplayLink, ShowBannerCookieSettings fills showBannerCookieSetting, and
    // IsIabEnabled and IabType fill isIABEnabled and iABType, so a rename on either side must keep
    // this mapping.
    return BannerData(
        alertMoreInfoText = getStringOrDefault("AlertMoreInfoText"),
        alertAllowCookiesText = getStringOrNull("AlertAllowCookiesText"),
        bannerShowRejectAllButton = getBooleanOrDefault("BannerShowRejectAllButton"),
        bannerRejectAllButtonText = getStringOrDefault("BannerRejectAllButtonText"),
        bannerSettingButtonDisplayLink = getBooleanOrDefault("BannerSettingsButtonDisplayLink"),
        bannerMPButtonColor = getStringOrNull("BannerMPButtonColor"),
        bannerMPButtonTextColor = getStringOrNull("BannerMPButtonTextColor"),
        textColor = getStringOrNull("TextColor"),
        buttonColor = getStringOrNull("ButtonColor"),
        buttonTextColor = getStringOrNull("ButtonTextColor"),
        backgroundColor = getStringOrNull("BackgroundColor"),
        bannerLinksTextColor = getStringOrNull("BannerLinksTextColor"),
        showBannerAcceptButton = getBooleanOrDefault("ShowBannerAcceptButton"),
        showBannerCookieSetting = getBooleanOrDefault("ShowBannerCookieSettings"),
        bannerAdditionalDescPlacement = getStringOrDefault("BannerAdditionalDescPlacement"),
        isIABEnabled = getBooleanOrDefault("IsIabEnabled"),
        iABType = getStringOrNull("IabType"),
        bannerDPDTitle = getStringOrDefault("BannerDPDTitle"),
        bannerDPDDescription = getStringOrDefault("BannerDPDDescription"),
        otBannerUIProperty = otBannerUIProperty,
        otGlobalUIProperty = otGlobalUIProperty,
    )
}
