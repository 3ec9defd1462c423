/*
 * Builds banner display state from the headless SDK's banner JSON and hands it to the UI through
 * LiveData. loadBannerData pulls the raw JSON and applies defaults. It then resolves the JSON
 * against a stored banner position, derives UI properties for a layout type, fills empty link
 * texts, URLs and labels from the JSON, and publishes the parsed BannerData. Most getters read the
 * latest published value and return a UI property string when it is non-empty, otherwise a
 * BannerData field, so they return null until a load succeeds. The nested factory builds the model
 * with a new SDK instance and the preferences store named OTT_DEFAULT_USER.
 */
package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lansano.otpublishers.headless.Internal.Preferences.OTVendorPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.UserSharedPreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.DataModels.BannerData
import com.lansano.otpublishers.headless.UI.DataModels.parseBannerData
import com.lansano.otpublishers.headless.UI.Helper.UIHelper
import com.lansano.otpublishers.headless.UI.UIProperty.BannerDataResolver
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyProvider
import com.lansano.otpublishers.headless.UI.extensions.containsHtmlTags

class BannerViewModel(
    application: Application,
    private val sdk: OTPublishersHeadlessSDK,
    private val preferences: SharedPreferences,

    ) : AndroidViewModel(application) {

    /**
     * Written only by loadBannerData through the value setter, which LiveData requires to run on
     * the main thread.
     */
    private val mutableBannerData: MutableLiveData<BannerData> = MutableLiveData()

    /**
     * Read-only view given out by getBannerDataLiveData, so observers cannot publish values
     * themselves.
     */
    private val bannerData: LiveData<BannerData> = mutableBannerData


    /**
     * Returns the banner button property's text when non-empty, otherwise BannerData.buttonColor;
     * null when nothing has been loaded.
     */
    fun getBannerTitle(): String? {
        val data: BannerData? = bannerData.value
        val uiProperty = data?.otBannerUIProperty
        val buttonProperty = uiProperty?.buttonProperty
        val value = if (!buttonProperty?.text.isNullOrEmpty()) buttonProperty?.text else null
        return value ?: bannerData.value?.buttonColor
    }

    fun saveConsent(type: String) {
        sdk.saveConsent(type)
    }

    /**
     * Returns false and leaves the published state unchanged when the SDK yields no banner JSON.
     * Otherwise it patches the resolved UI property in place, publishes it and returns true.
     * layoutType is passed only to UIPropertyProvider.
     */
    fun loadBannerData(layoutType: Int): Boolean {

        val sdkBannerData = sdk.getBannerData() ?: return false

        // The result is unused, so this runs for its effect on sdkBannerData, before the resolver
        // reads it.
        UIHelper.setBannerDefaults(sdkBannerData, true)

        // A missing key yields an empty position, and a null is also turned into "" on the next
        // line.
        val bannerPositon = preferences.getString("OTT_BANNER_POSITION", "")
        val bannerData = BannerDataResolver.resolveBannerData(sdkBannerData, bannerPositon ?: "")

        val propertyProvider = UIPropertyProvider(getApplication(), layoutType)

        val bannerUIProperty = propertyProvider.getBannerUIProperty(bannerData)
        val bannerCustomProperty = propertyProvider.getBannerCustomProperty()

        // Text counts only when the property is visible, so content "Hello" with isVisible false
        // still ends up GONE, as does visible empty content.
        val text = if (bannerUIProperty.bannerTextProperty.isVisible) bannerUIProperty.bannerTextProperty.content else null
        if (text.isNullOrEmpty()) {
            bannerUIProperty.bannerTextProperty.visibility = View.GONE
        } else {
            bannerUIProperty.bannerTextProperty.visibility = View.VISIBLE
        }

        val vendorLinkProperty = bannerUIProperty.vendorProperty.linkTextProperty
        val otVendorPrefs = OTVendorPreferences(getApplication())

        // Three cases. With IAB enabled, an empty vendor link text is filled from
        // BannerIABPartnersLink. With stored vendor links, the configured text is shown as it is.
        // Otherwise the link is always hidden.
        if (sdkBannerData.optBoolean("IsIabEnabled")) {

            // optString returns "" for a missing key, in which case the content stays empty and
            // the next check hides the link.
            if (vendorLinkProperty.content.isNullOrEmpty()) {
                vendorLinkProperty.content = sdkBannerData.optString("BannerIABPartnersLink")
            }

            val visibility = if (vendorLinkProperty.content.isNullOrEmpty()) View.GONE else View.VISIBLE
            vendorLinkProperty.visibility = visibility
        } else if (otVendorPrefs.preferences.hasVendorLinks()) {

            val visibility = if (vendorLinkProperty.content.isNullOrEmpty()) View.GONE else View.VISIBLE
            vendorLinkProperty.visibility = visibility
        } else {
            vendorLinkProperty.visibility = View.GONE
        }

        val privacyLinkTextProperty = bannerUIProperty.privacyLinkProperty.linkTextProperty
        // Configured link text and URL take precedence; the JSON only fills gaps.
        if (privacyLinkTextProperty.content.isNullOrEmpty()) {
            privacyLinkTextProperty.content = sdkBannerData.optString("BannerLinkText")
        }

        val privacyLinkUrlProperty = bannerUIProperty.privacyLinkProperty.url
        if (privacyLinkUrlProperty.isNullOrEmpty()) {
            bannerUIProperty.privacyLinkProperty.url = sdkBannerData.optString("BannerLink")
        }

        bannerUIProperty.vendorProperty.linkTextProperty = vendorLinkProperty
        // Unlike the link fields above, these three values are overwritten unconditionally, and
        // missing keys become "".
        bannerUIProperty.pcProperty.text = sdkBannerData.optString("BannerCloseButtonText")
        bannerUIProperty.logoProperty.ariaLabel = sdkBannerData.optString("BannerLogoAriaLabel")
        bannerUIProperty.privacyLinkProperty.privacyAriaLabel = sdkBannerData.optString("PCPrivacyLinkActionAriaLabel")

        // Publishing happens last, so observers only ever see the fully patched properties.
        mutableBannerData.value = sdkBannerData.parseBannerData(bannerUIProperty, bannerCustomProperty)

        return true
    }

    /**
     * Uses the button's textFallback when non-empty, otherwise BannerData.buttonTextColor.
     */
    fun getBannerMessage(): String? {
        val bannerData = bannerData.value
        val uiProperty = bannerData?.otBannerUIProperty
        val buttonProperty = uiProperty?.buttonProperty
        val value = if (!buttonProperty?.textFallback.isNullOrEmpty()) buttonProperty?.textFallback else null
        return value ?: this.bannerData.value?.buttonTextColor
    }

    fun getPcTitleText(): String? {
        val data: BannerData? = bannerData.value
        val uiProperty = data?.otBannerUIProperty
        val titleProperty = uiProperty?.titleProperty
        val value = if (!titleProperty?.text.isNullOrEmpty()) titleProperty?.text else null
        return value ?: bannerData.value?.textColor
    }

    fun getPcDescriptionText(): String? {
        val data: BannerData? = bannerData.value
        val uiProperty = data?.otBannerUIProperty
        val descProperty = uiProperty?.descriptionProperty
        val value = if (!descProperty?.text.isNullOrEmpty()) descProperty?.text else null
        return value ?: bannerData.value?.textColor
    }

    fun getBannerDataLiveData(): LiveData<BannerData> {
        return bannerData
    }

    /**
     * Maps layout names to fractions, for example "two_third" gives 0.66. An unknown layout or no
     * loaded data gives 1.0.
     */
    fun getLayoutRatio(): Double {
        return when (bannerData.value?.otBannerUIProperty?.layoutType) {
                "one_half" -> 0.5
                "one_third" -> 0.33
                "two_third" -> 0.66
                else -> 1.0
            }
    }

    /**
     * Returns "" when no data is loaded or the description is null. Non-HTML text goes straight to
     * cleanDpdDescription.
     */
    fun getFormattedDescription(): String? {
        val description = bannerData.value?.bannerDPDDescription ?: return ""
        return if (containsHtmlTags(description)) {
            // Replace escaped slashes (\/ → /)
            val cleaned = description.replace("\\/", "/")
            // Cleaning is skipped only when the text neither starts with "[" nor ends with "]". So
            // "<b>x<\/b>" becomes "<b>x</b>" and is returned directly, while "[<b>x</b>" is
            // cleaned.
            if (!cleaned.startsWith("[") && !cleaned.endsWith("]")) {
                cleaned
            } else {
                bannerData.value?.cleanDpdDescription(cleaned)
            }
        } else {
            bannerData.value?.cleanDpdDescription(description)
        }
    }

    /**
     * Falls back to textColor when the cancel property's text is null or empty.
     */
    fun getPcCancelText(): String? {
        val bannerData = bannerData.value
        val uiProperty = bannerData?.otBannerUIProperty
        val cancelButton = uiProperty?.cancelProperty
        val value = if (!cancelButton?.text.isNullOrEmpty()) cancelButton?.text else null
        return value ?: bannerData?.textColor
    }

    /**
     * Reads acceptProperty, with textColor as the fallback.
     */
    fun getPcAcceptText(): String? {
        val bannerData = bannerData.value
        val uiProperty = bannerData?.otBannerUIProperty
        val cancelButton = uiProperty?.acceptProperty
        val value = if (!cancelButton?.text.isNullOrEmpty()) cancelButton?.text else null
        return value ?: this.bannerData.value?.textColor
    }

    /**
     * closeText falls back to BannerData.backgroundColor when null or empty.
     */
    fun getBannerCloseText(): String? {
        val bannerData = bannerData.value
        val uiProperty = bannerData?.otBannerUIProperty
        val value = uiProperty?.closeText
        return value.takeIf { !it.isNullOrEmpty() } ?: this.bannerData.value?.backgroundColor
    }

    /**
     * Takes text from the banner text property, with textColor as the fallback.
     */
    fun getBannerLinkColor(): String? {
        val bannerData = bannerData.value
        val uiProperty = bannerData?.otBannerUIProperty
        val textUiProperty = uiProperty?.bannerTextProperty
        val value = if (!textUiProperty?.text.isNullOrEmpty()) textUiProperty?.text else null
        return value ?: bannerData?.textColor
    }

    /**
     * Reads the button nested in pcProperty and falls back to buttonColor.
     */
    fun getRejectButtonText(): String? {
        val bannerData = bannerData.value
        val uiProperty = bannerData?.otBannerUIProperty
        val pcProperty = uiProperty?.pcProperty
        val buttonUiProperty = pcProperty?.buttonProperty
        val value = if (!buttonUiProperty?.text.isNullOrEmpty()) buttonUiProperty?.text else null
        return value ?: bannerData?.buttonColor
    }

    /**
     * Three-step chain in which each step skips null and empty values. It tries the nested
     * button's textFallback, then pcProperty.fallbackText, then buttonTextColor.
     */
    fun getRejectButtonFallbackText(): String? {
        val bannerData = bannerData.value
        val uiProperty = bannerData?.otBannerUIProperty
        val pcProperty = uiProperty?.pcProperty
        val buttonUiProperty = pcProperty?.buttonProperty
        return (if (!buttonUiProperty?.textFallback.isNullOrEmpty()) {
            buttonUiProperty?.textFallback
        } else {
            null
        })
            ?: this.bannerData.value?.otBannerUIProperty?.pcProperty?.fallbackText.takeIf { !it.isNullOrEmpty() } ?: this.bannerData.value?.buttonTextColor
    }

    /**
     * pcProperty.acceptText, else textColor.
     */
    fun getAcceptButtonText(): String? {
        val bannerData = bannerData.value
        val value = bannerData?.otBannerUIProperty?.pcProperty?.acceptText
        return value.takeIf { !it.isNullOrEmpty() } ?: this.bannerData.value?.textColor
    }

    fun getLogoAriaLabel(): String? {
        // Tries the global ariaLabel, then pcProperty.fallbackText, then textColor, skipping empty
        // strings at each step.
        return bannerData.value?.otGlobalUIProperty?.ariaLabel.takeIf { !it.isNullOrEmpty() } ?: bannerData.value?.otBannerUIProperty?.pcProperty?.fallbackText.takeIf { !it.isNullOrEmpty() } ?: bannerData.value?.textColor
    }

    /**
     * Exposes the instance that saveConsent and loadBannerData use.
     */
    fun getSdk(): OTPublishersHeadlessSDK {
        return sdk
    }

    /**
     * pcButtonProperty.text, else bannerMPButtonColor.
     */
    fun getPcButtonTextColor(): String? {
        return bannerData.value?.otBannerUIProperty?.pcButtonProperty?.text.takeIf { !it.isNullOrEmpty() } ?: bannerData.value?.bannerMPButtonColor
    }

    /**
     * backgroundColor, else bannerMPButtonTextColor.
     */
    fun getPcButtonBgColor(): String? {
        return bannerData.value?.otBannerUIProperty?.pcButtonProperty?.backgroundColor.takeIf { !it.isNullOrEmpty() } ?: bannerData.value?.bannerMPButtonTextColor
    }

    /**
     * textFallback, else bannerMPButtonTextColor, the same fallback as getPcButtonBgColor.
     */
    fun getPcButtonTextFallback(): String? {
        return bannerData.value?.otBannerUIProperty?.pcButtonProperty?.textFallback.takeIf { !it.isNullOrEmpty() } ?: bannerData.value?.bannerMPButtonTextColor
    }

    /**
     * Reads rejectButtonProperty text and falls back to buttonColor.
     */
    fun getBannerButtonTextColor(): String? {
        return bannerData.value?.otBannerUIProperty?.rejectButtonProperty?.text.takeIf { !it.isNullOrEmpty() } ?: bannerData.value?.buttonColor
    }

    /**
     * Reads rejectButtonProperty textFallback and falls back to buttonTextColor.
     */
    fun getBannerButtonBgColor(): String? {
        return bannerData.value?.otBannerUIProperty?.rejectButtonProperty?.textFallback.takeIf { !it.isNullOrEmpty() } ?: bannerData.value?.buttonTextColor
    }

    /**
     * Same chain as getBannerLinkColor: bannerTextProperty text, else textColor.
     */
    fun getBannerLinkText(): String? {
        return bannerData.value?.otBannerUIProperty?.bannerTextProperty?.text.takeIf { !it.isNullOrEmpty() } ?: bannerData.value?.textColor
    }

    /**
     * Same chain as getAcceptButtonText.
     */
    fun getBannerPolicyText(): String? {
        return bannerData.value?.otBannerUIProperty?.pcProperty?.acceptText.takeIf { !it.isNullOrEmpty() } ?: bannerData.value?.textColor
    }

    /**
     * True when no data is loaded, since null never equals "one_third".
     */
    fun isNotOneThirdLayout(): Boolean {
        return "one_third" != bannerData.value?.otBannerUIProperty?.layoutType
    }

    /**
     * Same check as isNotOneThirdLayout.
     */
    fun isNotOneThirdBanner(): Boolean {
        return "one_third" != bannerData.value?.otBannerUIProperty?.layoutType
    }

    /**
     * False until data with layout type "one_third" is loaded.
     */
    fun isOneThirdLayout(): Boolean {
        return "one_third" == bannerData.value?.otBannerUIProperty?.layoutType
    }

    /**
     * create builds a BannerViewModel whatever modelClass is requested, and the unchecked cast
     * holds only when BannerViewModel is the class asked for.
     */
    class BannerViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This store is where loadBannerData reads OTT_BANNER_POSITION.
            val sharedPref = UserSharedPreferences(application, "OTT_DEFAULT_USER").sharedPreferences
            return BannerViewModel(application, OTPublishersHeadlessSDK(application), sharedPref) as T
        }
    }
}
