/*
 * Builds a VendorListUiModel for the vendor list screen. Most fields are copied from
 * VendorListDataConfig; the rest come from the raw PC JSON, the vendor preferences and
 * PcDataConfig. The builder keeps no state of its own and reads these sources each time toUiModel
 * is called.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.Internal.Preferences.OTVendorPreferences
import com.lansano.otpublishers.headless.UI.extensions.getStringOrNull
import com.lansano.otpublishers.headless.UI.mobiledatautils.PcDataConfig
import com.lansano.otpublishers.headless.UI.mobiledatautils.VendorListDataConfig
import org.json.JSONObject

internal class VendorListUiBuilder(
    private val vlDataConfig: VendorListDataConfig,
    private val pcJson: JSONObject?,
    private val otSharedPreferenceUtils: OTVendorPreferences,
    private val pcDataConfig: PcDataConfig,
) {
    /**
     * A null pcJson leaves pcButtonTextColor, pcTextColor, pcButtonColor and vlSearchHint null.
     * getStringOrNull also returns null for a missing key, so consumers must handle null colors
     * even when the JSON is present. showPartnerText follows the additional consent mode flag in
     * the vendor preferences, not either config.
     */
    fun toUiModel(): VendorListUiModel = VendorListUiModel(
        title = vlDataConfig.title,
        vendorListUIProperty = vlDataConfig.vendorListUIProperty,
        vlDescription = vlDataConfig.vlDescription,
        vlPrimaryText = vlDataConfig.vlPrimaryText,
        vlSecondaryText = vlDataConfig.vlSecondaryText,
        vlLinkText = vlDataConfig.vlLinkText,
        vlBackText = vlDataConfig.vlBackText,
        vlCloseText = vlDataConfig.vlCloseText,
        confirmMyChoiceProperty = vlDataConfig.confirmMyChoiceProperty,
        pcButtonTextColor = pcJson?.getStringOrNull("PcButtonTextColor"),
        vlTitleTextProperty = vlDataConfig.vlTitleTextProperty,
        pcTextColor = pcJson?.getStringOrNull("PcTextColor"),
        showPartnerText = otSharedPreferenceUtils.preferences.isAdditionalConsentModeEnabled(),
        searchBarProperty = vlDataConfig.searchBarProperty,
        vlSearchHint = pcJson?.let { vlDataConfig.getVlSearchHint(pcJson) },
        vlAllowAllText = vlDataConfig.vlAllowAllText,
        vlSaveText = vlDataConfig.vlSaveText,
        vlRejectText = vlDataConfig.vlRejectText,
        pcButtonColor = pcJson?.getStringOrNull("PcButtonColor"),
        vlPageHeaderTitle = vlDataConfig.vlPageHeaderTitle,
        allowAllToggleTextProperty = vlDataConfig.allowAllToggleTextProperty,
        pcUIProperty = pcDataConfig.pcUIProperty,
        vlDescriptionBelowLabel = vlDataConfig.vlDescriptionBelowLabel
    )
}
