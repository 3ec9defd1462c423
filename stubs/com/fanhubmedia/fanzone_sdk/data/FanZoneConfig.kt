// Stand-in for the fan-zone SDK's configuration types (vendor AAR, not served).
package com.fanhubmedia.fanzone_sdk.data

import android.app.Application
import android.graphics.Typeface

class FanZoneConfig(
    val application: Application,
    val env: FanZoneEnv,
    val lang: FanZoneLang,
    val fonts: Map<Int, Typeface>,
    val analytics: FanZoneAnalyticsListener,
    val error: FanZoneErrorListener,
    val userIdProvider: UserIdProvider
)

enum class FanZoneEnv { PROD, PRE_PROD }

enum class FanZoneLang { ENGLISH, FRENCH, SPANISH, CHINESE, JAPANESE, KOREAN, HINDI }

interface UserIdProvider {
    fun getUserId(): String?
}

class FanZoneAnalyticsEvent(val name: String, val properties: Map<String, Any>)

class FanZoneAnalyticsPage(val name: String, val properties: Map<String, Any>)

interface FanZoneAnalyticsListener {
    fun trackEvent(event: FanZoneAnalyticsEvent)

    fun trackPage(page: FanZoneAnalyticsPage)
}

class FanZoneError(val errorMessage: String)

interface FanZoneErrorListener {
    fun onError(error: FanZoneError)
}
