/*
 * Forwards analytics events, identities and user state to DdnaAnalytics, adding a shared map of
 * global properties to every event and identify call. Configure should run first: it rebuilds that
 * map from the config model and initialises the backend with a production or staging write key and
 * URL. setUserProfile then updates userId and authenticated in the map. Track sends screen events
 * as screens, drops empty events and sends the rest by name, with placeholder entries removed and
 * globals merged in.
 */
package com.brinotix.common.framework.manager.analytics.tracker

import android.app.Application
import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.IntegrationEntity.Environment
import com.android.app.entity.ScreenEvent
import com.android.app.entity.UserEntity
import com.android.app.entity.removePlaceholderEntries
import com.android.coreui.model.ConfigModel
import com.brinotix.common.framework.manager.analytics.AnalyticsTracker
import com.lorsazo.olympicchannelddna.core.controller.DdnaAnalytics
import timber.log.Timber
import java.util.Properties
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DdnaTracker @Inject constructor(private val application: Application) : AnalyticsTracker {

    /**
     * Replaced whole on each configure, so profile updates made before it are lost; read by every
     * event conversion and by identify.
     */
    private var globalProperties: MutableMap<String, Any> = mutableMapOf()
    private val channel = "mobile"

    override fun setUserId(userId: String?) {
        // A null id makes no call to the backend.
        userId?.run {
            DdnaAnalytics.setUserId(this)
        }
    }

    override fun track(event: AnalyticsEvent4) {
        when (event) {
            is ScreenEvent -> {
                sendEvent(event)
            }
            is AnalyticsEvent4.EmptyEvent -> {
            }
            else -> {
                sendDdnaEvent(
                    eventName = event.name,
                    properties = event.properties.removePlaceholderEntries().toProperties()
                )
            }
        }
    }

    override fun registerProperties(map: Map<String, String>) {
    }

    override fun configure(configModel: ConfigModel) {
        // authenticated is stored as the string "true" or "false", not as a Boolean.
        globalProperties = mutableMapOf(
            "userId" to configModel.userEntity.uid,
            "language" to configModel.language.code,
            "user_nation" to configModel.entity.userLocation,
            "channel" to channel,
            "authenticated" to configModel.userEntity.hasUid().toString(),
            "ab_test_variables" to buildAbTestVariables(configModel)
        )
        Timber.d("Setup Analytics with consent: ${configModel.settingsData}")
        DdnaAnalytics.initialize(
            application.baseContext,
            resolveWriteKey(configModel),
            resolveAnalyticsUrl(configModel)
        )
    }

    override fun identify(anonymousId: String?, userId: String?, properties: Map<String, Any>?) {
        // Caller properties are added after the globals, so on a shared key the caller's value
        // wins; null properties send just the globals.
        val identifyProperties =
            globalProperties + (properties?.removePlaceholderEntries() ?: emptyMap())
        DdnaAnalytics.identify(userId, identifyProperties)
    }

    override fun setUserProfile(userEntity: UserEntity) {
        globalProperties["userId"] = userEntity.uid
        globalProperties["authenticated"] = userEntity.hasUid().toString()
    }

    override fun disable(onInit: Boolean) {
        DdnaAnalytics.disable()
    }

    fun getAnonymousId(): String = DdnaAnalytics.getAnonymousId().also {
        Timber.d("getAnonymousId: $it")
    }

    override fun reset() {
        DdnaAnalytics.reset()
    }

    // --- Private Helpers ---

    private fun buildAbTestVariables(model: ConfigModel): Map<String, String> {
        val keysList = model.sportData.abTestVariables
        val configs = model.sportData

        // Each listed key maps to its matching config value; unknown keys get "false", and a
        // repeated key yields a single entry.
        return keysList.associateBy(
            { it },
            { key ->
                when (key) {
                    "min_app_version_android" -> configs.minAppVersion
                    "type" -> configs.type
                    "config_version" -> configs.configVersion
                    "startingGamesEdition" -> configs.startingEdition
                    "defaultGamesMode" -> configs.defaultGamesMode
                    "forceRegistration" -> configs.forceRegistration.toString()
                    "isDevModeAvailable" -> configs.isDevModeAvailable.toString()
                    "setFavouritesThroughOnboarding" -> configs.showFavouritesDuringOnboarding.toString()
                    "emergencyUpdate" -> configs.emergencyUpdate.toString()
                    else -> "false"
                }
            }
        )
    }

    private fun resolveAnalyticsUrl(model: ConfigModel): String {
        val env = model.sportData.getAnalyticsIntegrationData()
        // Production is chosen only when the integration type equals the production type; missing
        // integration data falls back to staging, and resolveWriteKey decides the same way, so the
        // key and URL always come from the same environment.
        return if (env?.type == Environment.ProdEnvironment.type) {
            model.appInfo.analyticsKeys.getUrlProd()
        } else {
            model.appInfo.analyticsKeys.getUrlStg()
        }
    }

    private fun resolveWriteKey(model: ConfigModel): String {
        val env = model.sportData.getAnalyticsIntegrationData()
        return if (env?.type == Environment.ProdEnvironment.type) {
            model.appInfo.analyticsKeys.getWriteKeyProd()
        } else {
            model.appInfo.analyticsKeys.getWriteKeyStg()
        }
    }

    private fun Map<String, Any>.toProperties(): Properties {
        val map = Properties()
        // Globals are added last and override event values on a shared key, and empty strings are
        // skipped; e.g. after configure, {"channel" to "web", "a" to ""} yields channel "mobile"
        // and no "a".
        val params = this + globalProperties
        params.entries.forEach { param ->
            if ((param.value is String && (param.value as String).length <= 0).not()) {
                map[param.key] = param.value
            }
        }
        return map
    }

    private fun sendEvent(event: ScreenEvent) {
        DdnaAnalytics.screen(
            event.getScreenId(),
            event.properties.removePlaceholderEntries().toProperties()
        )
    }

    private fun sendDdnaEvent(eventName: String, properties: Properties) {
        DdnaAnalytics.track(eventName, properties)
    }
}
