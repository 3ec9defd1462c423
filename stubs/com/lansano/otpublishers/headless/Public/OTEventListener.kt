// Stand-in for the consent vendor's headless SDK (not served): the UI events the host listens to.
package com.lansano.otpublishers.headless.Public

interface OTEventListener {
    fun onShowBanner()
    fun onHideBanner()
    fun onBannerClickedAcceptAll()
    fun onBannerClickedRejectAll()
    fun onShowPreferenceCenter()
    fun onHidePreferenceCenter()
    fun onPreferenceCenterAcceptAll()
    fun onPreferenceCenterRejectAll()
    fun onPreferenceCenterConfirmChoices()
    fun onPreferenceCenterPurposeConsentChanged(purposeId: String, consentStatus: Int)
    fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String, legitInterest: Int)
    fun onShowVendorList()
    fun onHideVendorList()
    fun onVendorConfirmChoices()
    fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int)
    fun onVendorListVendorLegitimateInterestChanged(vendorId: String, legitInterest: Int)
    fun allSDKViewsDismissed(interactionType: String)
}
