// Stand-in for the consent vendor's headless SDK (not served; its consent service is not
// reachable here). It answers as a user who has not yet consented: start succeeds with no
// consent groups downloaded, every purpose reads as not consented (0) and the banner is due.
// Nothing here grants consent.
package com.lansano.otpublishers.headless.Public

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Internal.Preferences.UserSharedPreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import org.json.JSONObject

class OTPublishersHeadlessSDK(private val context: Context) {

    private val listeners = mutableListOf<OTEventListener>()
    private var uxParams: OTUXParams? = null

    fun startSDK(
        domainUrl: String,
        domainId: String,
        languageCode: String,
        params: Any?,
        callback: OTCallback
    ) {
        callback.onSuccess(
            OTResponse("OT_SUCCESS", 200, "Consent data not downloaded; no consent given", null)
        )
    }

    /** No consent groups are held, so the result is empty. */
    fun getDomainGroupData(): JSONObject = JSONObject()

    /** 0: the purpose has not been consented to. */
    fun getPurposeConsentLocal(purposeId: String): Int = 0

    fun shouldShowBanner(): Boolean = true

    /** The banner data kept in the user's preferences by an earlier download; nothing downloads here. */
    fun getBannerData(): JSONObject? =
        UserSharedPreferences(context, "OTT_DEFAULT_USER").sharedPreferences
            .getString("OTT_BANNER_DATA", null)?.let(::JSONObject)

    /** The consent service is not reachable: the choice is not recorded and consent stays not given. */
    fun saveConsent(type: String) {
    }

    fun addEventListener(listener: OTEventListener) {
        listeners.add(listener)
    }

    fun setOTUXParams(uxParams: OTUXParams) {
        this.uxParams = uxParams
    }

    /** The banner is due; the listeners are told it shows. */
    fun showBannerUI(activity: FragmentActivity, configuration: OTConfiguration) {
        listeners.forEach { it.onShowBanner() }
    }

    fun showPreferenceCenterUI(activity: FragmentActivity, configuration: OTConfiguration) {
        listeners.forEach { it.onShowPreferenceCenter() }
    }

    /** Nothing was updated, so there is nothing to reset. */
    fun resetUpdatedConsent() {
    }
}
