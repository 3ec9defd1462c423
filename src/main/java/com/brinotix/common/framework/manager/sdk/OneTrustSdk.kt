/*
 * Wraps the consent SDK behind the SdkIntegration interface and turns its banner state into a
 * flow. initialize creates the SDK object, registers a choice listener and starts it; the start
 * callback and each saved choice both set the flow from shouldShowBanner. Before initialize has
 * stored the SDK object, hasUpdates gives false, getConsentPreferences gives an empty map and
 * launchActivity returns without showing anything.
 */
package com.brinotix.common.framework.manager.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.android.app.entity.IntegrationEntity
import com.android.coreui.model.ConfigModel
import com.brinotix.common.ui.model.DebugAction
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The consent integration: starts the consent SDK for the current language and shows its banner or
 * preference center. Until the SDK has started, consent counts as still to be collected.
 */
@Singleton
class OneTrustSdk @Inject constructor(
    private val application: Application,
) : SdkIntegration {

    override val id: String
        get() = SDK_ID

    override val version: String
        get() = ""

    /**
     * Null until initialize runs; each later initialize replaces it, and readers use whichever
     * object was stored last.
     */
    private var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null

    /** True while the user still has to give (or renew) granular consent. */
    private val granularConsentState = MutableStateFlow(true)

    override suspend fun initialize(configModel: ConfigModel, integration: IntegrationEntity?) {
        val sdk = OTPublishersHeadlessSDK(application)
        // Stored before the listener is added and startSDK is called, so the other methods see
        // this object from here on, whatever the outcome of the start.
        otPublishersHeadlessSDK = sdk
        // A choice saved in the banner or the preference center ends the wait for consent.
        sdk.addEventListener(ChoiceListener { granularConsentState.value = sdk.shouldShowBanner() })
        sdk.startSDK(
            DOMAIN_URL,
            integration?.id.orEmpty(),
            configModel.language.code,
            null,
            object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    // A false here counts as a decision for launchOneTrustConsent, so a start that
                    // needs no banner triggers an update if that launcher is already collecting.
                    granularConsentState.value = sdk.shouldShowBanner()
                }

                override fun onFailure(otErrorResponse: OTResponse) {
                    // On failure the flow keeps its previous value, which is true if no start has
                    // succeeded, so consent still counts as pending.
                    Timber.tag(TAG).e(otErrorResponse.toString())
                }
            },
        )
    }

    override fun isSupported(): Boolean = true

    override fun isLoginRequired(): Boolean = false

    override fun createModel(): DebugAction.DebugEnvironment? = null

    /** Whether the stored consent is out of date, so the consent UI has to show again. */
    fun hasUpdates(): Boolean = otPublishersHeadlessSDK?.shouldShowBanner() ?: false

    /**
     * Read-only view of the pending flag; collectors receive the current value first, and
     * launchOneTrustConsent drops it.
     */
    fun getGranularConsentState(): StateFlow<Boolean> = granularConsentState.asStateFlow()

    /** The consent the SDK holds per purpose (1 on, 0 off); purposes it holds nothing for are left out. */
    fun getConsentPreferences(): Map<String, Int> =
        listOf(TARGETING_COOKIES_ID).mapNotNull { id ->
            otPublishersHeadlessSDK?.getPurposeConsentLocal(id)?.takeIf { it != -1 }?.let { id to it }
        }.toMap()

    /**
     * Sets the flag in the caller's bundle, changing it in place, and then reuses launchActivity
     * to open the preference center.
     */
    fun showPreferenceCenter(activity: Activity, bundle: Bundle) {
        bundle.putBoolean(EXTRA_GO_TO_PREFERENCE, true)
        launchActivity(activity, bundle)
    }

    override fun launchActivity(activity: Activity, bundle: Bundle?) {
        // Returns silently before initialize has stored the SDK object.
        val sdk = otPublishersHeadlessSDK ?: return
        // A missing bundle or missing extra opens the banner, not the preference center; both UI
        // calls take a FragmentActivity.
        val goToPreferenceCenter = bundle?.getBoolean(EXTRA_GO_TO_PREFERENCE, false) ?: false
        // Any other Activity type gets no UI, and the call still returns normally.
        if (activity is FragmentActivity) {
            val configuration = OTConfiguration.OTConfigurationBuilder.newInstance().build()
            if (goToPreferenceCenter) {
                sdk.showPreferenceCenterUI(activity, configuration)
            } else {
                sdk.showBannerUI(activity, configuration)
            }
        }
    }

    /** Hears the user's choices in the consent UI (accept all, reject all, confirm choices) and nothing else. */
    private class ChoiceListener(private val onChoice: () -> Unit) : OTEventListener {
        override fun onShowBanner() = Unit
        override fun onHideBanner() = Unit
        override fun onBannerClickedAcceptAll() = onChoice()
        override fun onBannerClickedRejectAll() = onChoice()
        override fun onShowPreferenceCenter() = Unit
        override fun onHidePreferenceCenter() = Unit
        override fun onPreferenceCenterAcceptAll() = onChoice()
        override fun onPreferenceCenterRejectAll() = onChoice()
        override fun onPreferenceCenterConfirmChoices() = onChoice()
        /**
         * Toggling a single purpose is not yet a choice; only the confirm, accept-all and
         * reject-all actions trigger onChoice.
         */
        override fun onPreferenceCenterPurposeConsentChanged(purposeId: String, consentStatus: Int) = Unit
        override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String, legitInterest: Int) = Unit
        override fun onShowVendorList() = Unit
        override fun onHideVendorList() = Unit
        override fun onVendorConfirmChoices() = Unit
        override fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int) = Unit
        override fun onVendorListVendorLegitimateInterestChanged(vendorId: String, legitInterest: Int) = Unit
        /**
         * Dismissing all views does not update the flow either, so closing the UI without one of
         * the listed choices leaves consent pending.
         */
        override fun allSDKViewsDismissed(interactionType: String) = Unit
    }

    companion object {
        const val SDK_ID = "onetrust"
        /**
         * Bundle key read by launchActivity; showPreferenceCenter sets it to true.
         */
        const val EXTRA_GO_TO_PREFERENCE = "EXTRA_GO_TO_PREFERENCE"
        /**
         * The only purpose id that getConsentPreferences asks for, so the map holds at most this
         * one entry.
         */
        const val TARGETING_COOKIES_ID = "C0002"
        private const val TAG = "OneTrustSdk"
        private const val DOMAIN_URL = "cdn.cookielaw.org"
    }
}
