package com.lansano.otpublishers.headless.UI.mobiledatautils

import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.SearchBarProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.VendorListUIProperty
import com.lansano.otpublishers.headless.UI.extensions.getStringOrNull
import org.json.JSONObject

/**
 * The vendor list screen's texts and UI settings.
 */
class VendorListDataConfig(
    val title: String?,
    val vendorListUIProperty: VendorListUIProperty,
    val vlDescription: String?,
    val vlPrimaryText: String?,
    val vlSecondaryText: String?,
    val vlLinkText: String?,
    val vlBackText: String?,
    val vlCloseText: String?,
    val confirmMyChoiceProperty: ButtonProperty,
    val vlTitleTextProperty: TextProperty,
    val searchBarProperty: SearchBarProperty,
    val vlAllowAllText: String?,
    val vlSaveText: String?,
    val vlRejectText: String?,
    val vlPageHeaderTitle: String?,
    val allowAllToggleTextProperty: TextProperty,
    val vlDescriptionBelowLabel: String?,
    private val searchHint: String? = null
) {
    /** The search field's hint: the screen's own, else the preference center's. */
    fun getVlSearchHint(pcJson: JSONObject): String? =
        searchHint ?: pcJson.getStringOrNull("PCenterVendorListSearch")
}
