// Stand-in for the fan-zone SDK (vendor AAR, not served): it keeps the configuration it is started with, the
// push token and a cache it clears; its screen is an empty fragment and it opens no activities of its own.
package com.fanhubmedia.fanzone_sdk

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fanhubmedia.fanzone_sdk.data.FanZoneConfig
import com.fanhubmedia.fanzone_sdk.ui.fullscreen.FanZoneFragment

class FanZoneSdk private constructor(val config: FanZoneConfig) {

    var fcmToken: String? = null
        private set

    private val cache = mutableMapOf<String, Any>()

    val fragment: Fragment get() = FanZoneFragment()

    fun startActivity(activity: Activity, requestCode: Int, bundle: Bundle?) {}

    fun startSettingsActivity(activity: Activity, requestCode: Int, bundle: Bundle?) {}

    fun setFcmToken(token: String) {
        fcmToken = token
    }

    fun clearCache() {
        cache.clear()
    }

    companion object {
        private var instance: FanZoneSdk? = null

        fun init(config: FanZoneConfig) {
            instance = FanZoneSdk(config)
        }

        fun getInstance(): FanZoneSdk = instance ?: throw IllegalStateException("FanZoneSdk is not initialized")
    }
}
