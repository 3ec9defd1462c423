/*
 * Wraps a headless consent SDK for the app. init starts it and pushes the success response into a
 * replaying relay. getOneTrustParamsAndInitListener waits for that response, takes a fresh status
 * relay and registers a single event listener. The listener turns banner and preference-center
 * choices into lists of rejected purpose IDs, which getOneTrustPreferences streams from the
 * current status relay. init must run before any other method that touches
 * otPublishersHeadlessSDK, since that lateinit property is only assigned there.
 */
package com.android.app.framework.manager.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.ui.model.ConfigModel
import com.renrovo.android.feed.entity.l
import com.jakewharton.rxrelay2.BehaviorRelay
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse

import io.reactivex.Observable

import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

@Singleton
class OneTrustSdk @Inject constructor(
    private val application: Application,
    private val analyticsManager: AnalyticsManager
) : Sdk {

    companion object {

        const val SDK_ID = "onetrust"
        private const val TAG = "OneTrustManager"

        const val TARGETING_COOKIES_ID = "C0002"

        private const val OT_GENERIC_FONT = "ot-font"
        private const val OT_GENERIC_FONT_BOLD = "ot-font-bold"

        private const val COOKIES_STATUS_OFF = 0
        private const val COOKIES_STATUS_ON = 1

        private const val OT_UX_CONFIGURATION_FILE = "ot_ui_params.json"

        const val EXTRA_GO_TO_PREFERENCE = "EXTRA_GO_TO_PREFERENCE"
    }

    enum class OTStatus {
        ON_SHOW_BANNER,
        ON_ACCEPT_ALL,
        ON_CONFIRM,
        ON_REJECT_ALL
    }

    /**
     * Holds the startSDK success response; as a BehaviorRelay it replays the latest value, so a
     * subscriber arriving after start-up still receives it.
     */
    private val oneTrustRelay: BehaviorRelay<OTResponse> = BehaviorRelay.create()
    private lateinit var otPublishersHeadlessSDK: OTPublishersHeadlessSDK

    /**
     * The relay the listener callbacks emit into; resetStatusRelay replaces it, and the callbacks
     * read this field on each event, so they always reach the newest relay.
     */
    private var oneTrustStatusRelay: BehaviorRelay<List<String>> = BehaviorRelay.create()

    /**
     * A relay of relays: every status relay published here becomes the source for
     * getOneTrustPreferences, starting with the first one.
     */
    private val statusRelays: BehaviorRelay<BehaviorRelay<List<String>>> =
        BehaviorRelay.createDefault(oneTrustStatusRelay)

    /**
     * Purpose ID mapped to consent status, where 0 is off and 1 is on, filled by
     * getPreferenceInitState and changed by preference-center callbacks.
     */
    private var prefInit: HashMap<String, Int> = HashMap()
    /**
     * Keeps repeated calls from registering a second listener on the SDK.
     */
    private var listenerAdded = false

    private val fontMap = HashMap<Int, Typeface>()

    override fun init(
        configModel: ConfigModel,
        integration: l?,
        latinFontMap: Map<Int, Typeface>
    ) {

        fontMap.putAll(latinFontMap)

        // Each init call builds a new SDK instance and replaces the previous one.
        otPublishersHeadlessSDK = OTPublishersHeadlessSDK(application)

        // The domain ID depends on the environment through toOneTrustId; the language code comes
        // from the config.
        otPublishersHeadlessSDK.startSDK(
            "cdn.cookielaw.org",
            configModel.environment.j().toOneTrustId(),
            getLanguageCode(configModel),
            null,
            object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    oneTrustRelay.accept(otSuccessResponse)
                }

                override fun onFailure(otErrorResponse: OTResponse) {
                    // log
                    val responseCode: Int = otErrorResponse.getResponseCode()
                    val message: String = otErrorResponse.getResponseMessage()

                    // Failures emit nothing to oneTrustRelay, so a waiting
                    // getOneTrustParamsAndInitListener ends with a timeout error.
                    OTLogger.log(TAG, otErrorResponse.toString())
                }
            })
    }

    /**
     * Completes with the first start-up response, or errors if none arrives within five seconds or
     * the SDK reports no domain group data.
     */
    fun getOneTrustParamsAndInitListener(): Observable<OTResponse> {

        return getOneTrust()
            .take(1)
            .timeout(5, TimeUnit.SECONDS)
            .switchMap {

                // An empty domain group payload is treated as failure even after a successful
                // start.
                if (otPublishersHeadlessSDK.getDomainGroupData().length() > 0) {
                    Observable.just(it)
                } else {
                    Observable.error(RuntimeException())
                }
            }.map {
                // The relay is replaced before the listener is added, so subscribers of
                // getOneTrustPreferences see only lists emitted after this point.
                resetStatusRelay()
                addEventListener()

                it
            }
    }

    fun getOneTrustPreferences(): Observable<List<String>> {
        // When a new status relay is published, the subscription to the previous one is dropped.
        return statusRelays.switchMap { it }
    }

    private fun getOneTrust(): Observable<OTResponse> = oneTrustRelay

    private fun addEventListener() {
        // The consent snapshot is taken each time this runs; purpose changes in the
        // preference center update this map and are read on confirm.
        prefInit = getPreferenceInitState()
        // A repeat call still refreshes prefInit above, and the existing listener reads that
        // field, so it uses the new snapshot.
        if (listenerAdded) {
            return
        }
        listenerAdded = true
        otPublishersHeadlessSDK.addEventListener(object : OTEventListener {
            override fun onHideBanner() {
            }

            override fun onBannerClickedRejectAll() {
                // Reject-all from the banner always reports the targeting purpose as rejected,
                // whatever prefInit holds.
                oneTrustStatusRelay.accept(prefInit.toRejectedList(OTStatus.ON_REJECT_ALL))
            }

            override fun onBannerClickedAcceptAll() {
                oneTrustStatusRelay.accept(prefInit.toRejectedList(OTStatus.ON_ACCEPT_ALL))
            }

            override fun onPreferenceCenterPurposeConsentChanged(
                purposeId: String,
                consentStatus: Int
            ) {
                // These per-purpose changes are only reported when the user confirms choices.
                prefInit[purposeId] = consentStatus
            }

            override fun onPreferenceCenterAcceptAll() {
                oneTrustStatusRelay.accept(prefInit.toRejectedList(OTStatus.ON_ACCEPT_ALL))
            }

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(
                purposeId: String,
                legitInterest: Int
            ) {
            }

            override fun onPreferenceCenterRejectAll() {
                oneTrustStatusRelay.accept(prefInit.toRejectedList(OTStatus.ON_REJECT_ALL))
            }

            override fun onPreferenceCenterConfirmChoices() {
                // Only purposes whose recorded status is 0 are reported; for example {C0002=0}
                // gives [C0002], while {C0002=1} gives an empty list.
                oneTrustStatusRelay.accept(prefInit.toRejectedList(OTStatus.ON_CONFIRM))
            }

            override fun onVendorListVendorLegitimateInterestChanged(vendorId: String, legitInterest: Int) {
            }

            override fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int) {
            }

            override fun onVendorConfirmChoices() {
            }

            override fun allSDKViewsDismissed(interactionType: String) {
            }

            override fun onShowBanner() {
            }

            override fun onHidePreferenceCenter() {
            }

            override fun onHideVendorList() {
            }

            override fun onShowPreferenceCenter() {
            }

            override fun onShowVendorList() {
            }
        })
    }

    private fun customizeUi() {
        var uxParams: OTUXParams? = null
        // A missing or unreadable asset yields null, which becomes an empty string, so no UX
        // params are set.
        val config = readAssetFile(application, OT_UX_CONFIGURATION_FILE) ?: ""
        if (config.isEmpty()) {
            return
        }
        try {
            val jsonObject = JSONObject(config)
            uxParams = OTUXParams.OTUXParamsBuilder.newInstance()
                .setUXParams(jsonObject)
                .build()
        } catch (e: JSONException) {
            // On malformed JSON uxParams stays null, and the SDK keeps its current UX params.
            OTLogger.log(TAG, "Error in ot UI json object")
        }

        if (uxParams != null) {
            otPublishersHeadlessSDK.setOTUXParams(uxParams)
        }

    }

    /**
     * Reads the stored local consent for the targeting purpose only; a result of -1 leaves the key
     * out, so the map can be empty.
     */
    private fun getPreferenceInitState(): HashMap<String, Int> {
        val consentMap = HashMap<String, Int>()

        listOf(TARGETING_COOKIES_ID).forEach { id ->
            otPublishersHeadlessSDK.getPurposeConsentLocal(id).takeIf { it != -1 }?.let {
                consentMap[id] = it
            }
        }

        return consentMap
    }

    override val id = SDK_ID

    override val isSupported: Boolean = true

    override fun requireLogin() = false

    override fun launchActivity(activity: Activity, bundle: Bundle?) {
        // A null bundle or an absent key falls back to showing the banner.
        val goToPreferenceCenter = bundle?.getBoolean(EXTRA_GO_TO_PREFERENCE, false) ?: false
        // Activities that are not FragmentActivity get no UI at all.
        if (activity is FragmentActivity) {
            if (goToPreferenceCenter) {
                otPublishersHeadlessSDK.showPreferenceCenterUI(activity, getOTConfiguration(bundle))
            } else {
                otPublishersHeadlessSDK.showBannerUI(activity, getOTConfiguration(bundle))
            }
        }
    }

    /**
     * The bundle is not read, so both UIs get a default configuration.
     */
    private fun getOTConfiguration(bundle: Bundle?): OTConfiguration {

        return OTConfiguration.OTConfigurationBuilder.newInstance()
            .build()
    }

    /**
     * Returns the whole asset as UTF-8 text, or null if opening or reading throws IOException.
     */
    private fun readAssetFile(context: Context, filename: String): String? {
        val fileSize: Int
        var inputStream: InputStream? = null
        try {
            inputStream = context.assets.open(filename)
            // The buffer is sized from available(), and a single read fills it.
            fileSize = inputStream.available()
            val buffer = ByteArray(fileSize)
            val content_size = inputStream.read(buffer)
            OTLogger.log(TAG, "bytes read for Asset file : $content_size")
            inputStream.close()
            return String(buffer, Charsets.UTF_8)
        } catch (ioException: IOException) {
            OTLogger.log(TAG, "File read error = ${ioException.message}")
        } finally {
            try {
                // This runs on every path, including after the explicit close above, so a stream
                // left open by an exception is still closed.
                inputStream?.close()
            } catch (ioExpception: IOException) {
                OTLogger.log(TAG, "Error on closing FileInputStream message = ${ioExpception.message}")
            }
        }
        return null
    }

    override val version: String
        get() = ""

    override val fragment: Fragment?
        get() = null

    override fun setPushToken(token: String) {
    }

    override fun reset() {
    }

    /**
     * Publishing the new relay switches getOneTrustPreferences subscribers away from lists held by
     * the old one.
     */
    private fun resetStatusRelay() {
        oneTrustStatusRelay = BehaviorRelay.create()
        statusRelays.accept(oneTrustStatusRelay)
    }

    fun resetWhenDevResettingOnBoarding() {
        otPublishersHeadlessSDK.resetUpdatedConsent()
    }

    private fun getLanguageCode(configModel: ConfigModel) =
        configModel.environment.e().c()

    /**
     * Maps a user action to rejected purpose IDs: confirm lists the purposes with status 0,
     * reject-all lists the targeting purpose, and every other status gives an empty list.
     */
    private fun HashMap<String, Int>.toRejectedList(status: OTStatus): List<String> {

        return if (status == OTStatus.ON_CONFIRM) {
            this.filter { it.value == COOKIES_STATUS_OFF }.keys.toList()
        } else if (status == OTStatus.ON_REJECT_ALL) {
            listOf(TARGETING_COOKIES_ID)
        } else {
            // case ON_ACCEPT_ALL or any other
            emptyList()
        }

    }
}
