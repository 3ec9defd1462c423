package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.BannerCustomProperty
import com.lansano.otpublishers.headless.UI.UIProperty.BannerUIProperty

data class BannerData(
    val alertMoreInfoText: String,
    // Banner allow button Text
    val alertAllowCookiesText: String?,
    val bannerShowRejectAllButton: Boolean,
    val bannerRejectAllButtonText: String,
    val bannerSettingButtonDisplayLink: Boolean,
    val bannerMPButtonColor: String?,
    val bannerMPButtonTextColor: String?,
    val textColor: String?,
    val buttonColor: String?,
    val buttonTextColor: String?,
    val backgroundColor: String?,
    val bannerLinksTextColor: String?,
    val showBannerAcceptButton: Boolean,
    val showBannerCookieSetting: Boolean,
    val bannerAdditionalDescPlacement: String,
    val isIABEnabled: Boolean,
    val iABType: String?,
    val bannerDPDTitle: String,

    //If IAB enabled and bannerDPDTitle.length > 0 parse the string for display else do not show at all
    val bannerDPDDescription: String,

    val otBannerUIProperty: BannerUIProperty,
    val otGlobalUIProperty: BannerCustomProperty?
) {
    // Utility function to clean up DPD description
    fun cleanDpdDescription(dpdDesc: String): String {
        // Only the characters [, ], " and \ are removed, nothing else is changed; for example
        // ["a","b"] becomes a,b, so commas and spaces between entries stay.
        return dpdDesc
            .replace("[", "")
            .replace("]", "")
            .replace("\"", "")
            .replace("\\", "")
    }

    // Function to determine the visibility of Banner settings button
    fun isBannerSettingVisible(type: Int): Boolean {
        // Compute the setting visibility based on the index
        return computeSettingVisibility(type)
    }

    /**
     * Index 0 means the settings control is shown as a link and 1 means it is shown as a button;
     * any other index is always hidden, and both need showBannerCookieSetting.
     */
    fun computeSettingVisibility(index: Int): Boolean {
        return when (index) {
            0 -> showBannerCookieSetting && bannerSettingButtonDisplayLink
            1 -> showBannerCookieSetting && !bannerSettingButtonDisplayLink
            else -> false
        }
    }

    // Utility functions to determine conditions for displaying UI elements
    fun shouldShowAllowCookiesButton(): Boolean {
        // A null or empty allow text hides the button even when showBannerAcceptButton is true.
        return showBannerAcceptButton && !alertAllowCookiesText.isNullOrEmpty()
    }

    fun isBannerLinkEnabled(): Boolean {
        // String.toBoolean is true only for "true" in any case, so null, empty or any other text
        // gives false.
        return otBannerUIProperty.getLinkProperty().getEnabledText().toBoolean()
    }

    /**
     * The DPD section needs IAB on, a non-empty IAB type and a non-empty title; the description
     * alone never shows it.
     */
    fun shouldShowDpdSection(): Boolean {
        return isIabEnabledWithType() && bannerDPDTitle.isNotEmpty()
    }

    fun isIabEnabledWithType(): Boolean {
        return isIABEnabled && !iABType.isNullOrEmpty()
    }
}
