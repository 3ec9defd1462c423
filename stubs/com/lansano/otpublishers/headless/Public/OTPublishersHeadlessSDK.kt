// Stand-in for the consent vendor's headless SDK (not served; its consent service is not
// reachable here). startSDK downloads the domain's consent data (banner texts and purpose groups)
// from the URL in the "onetrust.url" system property, when set ("URL/DOMAIN_ID/LANGUAGE.json",
// {"banner": {...}, "domain": {"Groups": [{"CustomGroupId", "GroupName", "GroupDescription"}]}}),
// and keeps it in the user's preferences, as the vendor's banner UI reads it from there. The
// banner UI (BannerFragment) shows it; the choice that the user taps there is kept in the same
// preferences, reported to the listeners and read back per purpose. Until the user chooses,
// every purpose reads as not consented (0) and the banner is due. Nothing here grants consent.
package com.lansano.otpublishers.headless.Public

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.UserSharedPreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.UI.fragment.BannerFragment
import java.net.URL
import org.json.JSONObject

class OTPublishersHeadlessSDK(context: Context) {

    private val context: Context = context.applicationContext
    private val preferences = UserSharedPreferences(this.context, USER_PROFILE).sharedPreferences
    private var uxParams: OTUXParams? = null

    /** The app's listeners and unconfirmed switches: every instance in the app shares them, as the banner UI makes its own. */
    private val state: AppState
        get() = synchronized(AppState) { AppState.current?.takeIf { it.context === context } ?: AppState(context).also { AppState.current = it } }
    private val listeners get() = state.listeners
    private val pending get() = state.pending

    fun startSDK(
        domainUrl: String,
        domainId: String,
        languageCode: String,
        params: Any?,
        callback: OTCallback
    ) {
        val base = System.getProperty(URL_PROPERTY)?.takeIf { it.isNotBlank() }?.trimEnd('/')
        val main = Handler(Looper.getMainLooper())
        if (base == null) {
            callback.onFailure(OTResponse("OT_ERROR", 400, "No consent data URL for $domainUrl", null))
            return
        }
        Thread {
            val response = runCatching { JSONObject(URL("$base/$domainId/$languageCode.json").readText()) }
                .onSuccess { data ->
                    preferences.edit()
                        .putString(BANNER_DATA, data.optJSONObject("banner")?.toString())
                        .putString(DOMAIN_DATA, data.optJSONObject("domain")?.toString())
                        .apply()
                }
            main.post {
                response.onSuccess { callback.onSuccess(OTResponse("OT_SUCCESS", 200, "Consent data downloaded", null)) }
                    .onFailure { callback.onFailure(OTResponse("OT_ERROR", 400, "Consent data not downloaded: $it", null)) }
            }
        }.start()
    }

    /** The domain's consent data: its purpose groups; empty until it is downloaded. */
    fun getDomainGroupData(): JSONObject = preferences.getString(DOMAIN_DATA, null)?.let(::JSONObject) ?: JSONObject()

    /** 1 consented, 0 not consented (every purpose until the user chooses), -1 a purpose the domain does not hold. */
    fun getPurposeConsentLocal(purposeId: String): Int = when {
        purposeId !in purposeIds() -> -1
        else -> consents().optInt(purposeId, 0)
    }

    /** The banner is due while the consent data is held and the user has not chosen yet. */
    fun shouldShowBanner(): Boolean = getBannerData() != null && !preferences.getBoolean(CONSENT_SAVED, false)

    /** The banner data kept in the user's preferences by the last download. */
    fun getBannerData(): JSONObject? = preferences.getString(BANNER_DATA, null)?.let(::JSONObject)

    /** A purpose's switch in the preference center: kept until the user confirms, accepts or rejects all. */
    fun updatePurposeConsent(purposeId: String, consentStatus: Int) {
        pending[purposeId] = consentStatus
        listeners.toList().forEach { it.onPreferenceCenterPurposeConsentChanged(purposeId, consentStatus) }
    }

    /** Keeps the user's choice ([type]: one of the interaction types below) and tells the listeners of it. */
    fun saveConsent(type: String) {
        val status = when (type) {
            BANNER_ACCEPT_ALL, PC_ACCEPT_ALL -> purposeIds().associateWith { 1 }
            BANNER_REJECT_ALL, PC_REJECT_ALL -> purposeIds().associateWith { 0 }
            PC_CONFIRM_CHOICES -> purposeIds().associateWith { pending[it] ?: consents().optInt(it, 0) }
            else -> return
        }
        pending.clear()
        preferences.edit().putString(CONSENTS, JSONObject(status).toString()).putBoolean(CONSENT_SAVED, true).apply()
        listeners.toList().forEach {
            when (type) {
                BANNER_ACCEPT_ALL -> it.onBannerClickedAcceptAll()
                BANNER_REJECT_ALL -> it.onBannerClickedRejectAll()
                PC_ACCEPT_ALL -> it.onPreferenceCenterAcceptAll()
                PC_REJECT_ALL -> it.onPreferenceCenterRejectAll()
                else -> it.onPreferenceCenterConfirmChoices()
            }
        }
    }

    fun addEventListener(listener: OTEventListener) {
        listeners.add(listener)
    }

    fun setOTUXParams(uxParams: OTUXParams) {
        this.uxParams = uxParams
    }

    /** Opens the banner when its data is held; the listeners are told it shows. */
    fun showBannerUI(activity: FragmentActivity, configuration: OTConfiguration) = show(activity, BannerFragment.BANNER)

    /** Opens the preference center (the banner UI with the purposes' switches) when the data is held. */
    fun showPreferenceCenterUI(activity: FragmentActivity, configuration: OTConfiguration) =
        show(activity, BannerFragment.PREFERENCE_CENTER)

    private fun show(activity: FragmentActivity, mode: Int) {
        if (getBannerData() == null) {
            OTLogger.log(TAG, "No consent data downloaded: nothing to show")
            return
        }
        BannerFragment.newInstance(mode).show(activity.supportFragmentManager, BannerFragment.TAG)
        listeners.toList().forEach { if (mode == BannerFragment.BANNER) it.onShowBanner() else it.onShowPreferenceCenter() }
    }

    /** Tells the listeners that the banner UI closed ([interactionType]: the choice made, or none). */
    fun onViewsDismissed(mode: Int, interactionType: String) = listeners.toList().forEach {
        if (mode == BannerFragment.BANNER) it.onHideBanner() else it.onHidePreferenceCenter()
        it.allSDKViewsDismissed(interactionType)
    }

    /** Drops the switches changed and not yet confirmed. */
    fun resetUpdatedConsent() {
        pending.clear()
    }

    private fun consents(): JSONObject = preferences.getString(CONSENTS, null)?.let(::JSONObject) ?: JSONObject()

    private fun purposeIds(): List<String> {
        val groups = getDomainGroupData().optJSONArray("Groups") ?: return emptyList()
        return (0 until groups.length()).mapNotNull { groups.optJSONObject(it)?.optString("CustomGroupId")?.takeIf(String::isNotEmpty) }
    }

    companion object {
        const val BANNER_ACCEPT_ALL = "banner_accept_all"
        const val BANNER_REJECT_ALL = "banner_reject_all"
        const val PC_ACCEPT_ALL = "preference_center_accept_all"
        const val PC_REJECT_ALL = "preference_center_reject_all"
        const val PC_CONFIRM_CHOICES = "preference_center_confirm"
        const val URL_PROPERTY = "onetrust.url"
        private const val TAG = "OTPublishersHeadlessSDK"
        private const val USER_PROFILE = "OTT_DEFAULT_USER"
        private const val BANNER_DATA = "OTT_BANNER_DATA"
        private const val DOMAIN_DATA = "OTT_DOMAIN_DATA"
        private const val CONSENTS = "OTT_PURPOSE_CONSENTS"
        private const val CONSENT_SAVED = "OTT_CONSENT_SAVED"
    }

    private class AppState(val context: Context) {
        val listeners = mutableListOf<OTEventListener>()
        val pending = mutableMapOf<String, Int>()

        companion object {
            var current: AppState? = null
        }
    }
}
