/*
 * Extension helpers that record analytics events from a view model. Each track function launches a
 * coroutine in viewModelScope, fetches the config model, asks it via mapEvent for the event
 * template of one event type, rewrites that template's properties and passes the result to
 * AnalyticsManager.storeEvent. The two apply functions do the rewriting: they substitute values
 * for a fixed set of known keys, leave other keys as they are, then remove every entry whose value
 * is the empty string.
 */
package com.brinotix.common.framework.manager.analytics.ext

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.AuthProvider
import com.android.app.entity.GamesMode
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.ScreenEvent
import com.android.coreui.model.ConfigModel
import com.android.coreui.usecase.GetConfigModelUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import kotlinx.coroutines.launch

fun AndroidViewModel.trackSignInEvent(
    analyticsManager: AnalyticsManager,
    getConfigModelUseCase: GetConfigModelUseCase,
    biometricOption: Boolean,
    screenId: String = OnBoardingStep.Auth.analyticsScreenId
) {
    viewModelScope.launch {
        val configModel = getConfigModelUseCase.fetchConfigModel(true)
        val event = configModel.mapEvent(AnalyticsEventType.SignIn)

        // MutableMap.replace only overwrites keys already present, so a template lacking
        // biometric_option or a screen id key gets none added; whichever of the two screen id
        // spellings exists receives screenId.
        val properties = event.properties.toMutableMap()
        properties.replace("biometric_option", biometricOption)
        properties.replace("screenId", screenId)
        properties.replace("screen_id", screenId)

        analyticsManager.storeEvent(
            AnalyticsEvent4.SignInAndUpEvents(
                name = event.name,
                properties = properties
            )
        )
    }
}

fun AndroidViewModel.trackSignUpEvent(
    analyticsManager: AnalyticsManager,
    getConfigModelUseCase: GetConfigModelUseCase,
    step: OnBoardingStep,
    platform: String
) {
    viewModelScope.launch {
        val configModel = getConfigModelUseCase.fetchConfigModel()
        val event = configModel.mapEvent(AnalyticsEventType.SignUp)

        analyticsManager.storeEvent(
            AnalyticsEvent4.SignInAndUpEvents(
                name = event.name,
                properties = event.properties.applyConfigParams(
                    configModel = configModel,
                    step = step,
                    platform = platform
                )
            )
        )
    }
}

/**
 * With the default empty platform, both social_platform and modal become "" and are removed from
 * the event.
 */
fun AndroidViewModel.trackSignUpViaModalEvent(
    step: OnBoardingStep,
    analyticsManager: AnalyticsManager,
    getConfigModelUseCase: GetConfigModelUseCase,
    platform: String = "",
) {
    viewModelScope.launch {
        val configModel = getConfigModelUseCase.fetchConfigModel()
        val event = configModel.mapEvent(AnalyticsEventType.SignUpViaModal)

        analyticsManager.storeEvent(
            AnalyticsEvent4.SignInAndUpEvents(
                name = event.name,
                properties = event.properties.applyConfigParams(
                    configModel = configModel,
                    step = step,
                    platform = platform
                )
            )
        )
    }
}

fun AndroidViewModel.trackScreenView(
    step: OnBoardingStep,
    analyticsManager: AnalyticsManager,
    getConfigModelUseCase: GetConfigModelUseCase
) {
    viewModelScope.launch {
        val configModel = getConfigModelUseCase.fetchConfigModel()
        val event = configModel.mapEvent(AnalyticsEventType.Screen)

        analyticsManager.storeEvent(
            ScreenEvent.FeedScreenEvent(
                properties = event.properties.applyConfigParams(configModel, step)
            )
        )
    }
}

// Fills known search keys with the given values; entries left empty are dropped.
fun Map<String, Any>.applySearchParams(
    screenId: String = "",
    module: String = "",
    moduleInstance: String = "",
    searchString: String = "",
    searchType: String = "",
    searchFound: Boolean = false,
    searchComplete: Boolean = false
): Map<String, Any> {
    val map = toMutableMap()
    val mapper = { k: String, v: Any ->
        when (k) {
            "module" -> module
            "module_instance" -> moduleInstance
            "search_string" -> searchString
            "search_type" -> searchType
            "search_found" -> searchFound
            "search_autocomplete" -> searchComplete
            "screenId" -> screenId
            "screen_id" -> screenId
            else -> v
        }
    }
    // replaceAll keeps the key set unchanged, so a search key missing from the template is never
    // added; for example {module=old, search_string=q} with module = "home" and the default
    // searchString becomes {module=home, search_string=""}.
    map.replaceAll { k, v -> mapper.invoke(k, v) }

    val filtered = mutableMapOf<String, Any>()

    // Entries equal to "" are dropped, including untouched template values that were already
    // empty; Boolean values such as search_found are never dropped, so false is still sent. The
    // example above ends as {module=home}.
    map.forEach { (k, v) ->
        if (v != "")
            filtered.put(k, v)
    }

    return filtered
}

// Fills known onboarding keys from the config and step; entries left empty are dropped.
fun Map<String, Any>.applyConfigParams(
    configModel: ConfigModel,
    step: OnBoardingStep? = null,
    platform: String = ""
): Map<String, Any> {
    val map = toMutableMap()
    // social_platform is blanked, and so removed, when platform equals the Email provider's
    // serialized name, while modal still receives platform unchanged; both consent keys fall back
    // to false without a tracking state, and marketing_consent_para is also false unless the games
    // mode is Paralympic.
    val mapper = { k: String, v: Any ->
        when (k) {
            "screen_id" -> step?.analyticsScreenId ?: ""
            "screenId" -> step?.analyticsScreenId ?: ""
            "social_platform" -> platform.takeIf { it != AuthProvider.Email.serializedName } ?: ""
            "marketing_consent_ioc" -> configModel.settingsData.currentTrackingState?.isMarketingConsent ?: false
            "marketing_consent_para" -> configModel.settingsData.currentTrackingState
                ?.takeIf { configModel.resolveGamesMode == GamesMode.Paralympic }
                ?.run { isMarketingConsent }
                ?: false
            "modal" -> platform
            else -> v
        }
    }
    map.replaceAll { k, v -> mapper.invoke(k, v) }

    val filtered = mutableMapOf<String, Any>()

    // Without a step both screen id keys become "" and are removed; with platform equal to Email's
    // serialized name, a template holding modal and social_platform keeps modal set to that name
    // but loses social_platform.
    map.forEach { (k, v) ->
        if (v != "")
            filtered.put(k, v)
    }

    return filtered
}
