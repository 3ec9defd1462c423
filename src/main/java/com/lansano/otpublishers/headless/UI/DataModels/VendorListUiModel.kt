package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.PCUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.SearchBarProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.VendorListUIProperty

/**
 * What the vendor list screen shows.
 */
data class VendorListUiModel(
    val title: String?,
    val vendorListUIProperty: VendorListUIProperty,
    val vlDescription: String?,
    val vlPrimaryText: String?,
    val vlSecondaryText: String?,
    val vlLinkText: String?,
    val vlBackText: String?,
    val vlCloseText: String?,
    val confirmMyChoiceProperty: ButtonProperty,
    val pcButtonTextColor: String?,
    val vlTitleTextProperty: TextProperty,
    val pcTextColor: String?,
    val showPartnerText: Boolean,
    val searchBarProperty: SearchBarProperty,
    val vlSearchHint: String?,
    val vlAllowAllText: String?,
    val vlSaveText: String?,
    val vlRejectText: String?,
    val pcButtonColor: String?,
    val vlPageHeaderTitle: String?,
    val allowAllToggleTextProperty: TextProperty,
    val pcUIProperty: PCUIProperty?,
    val vlDescriptionBelowLabel: String?
)
