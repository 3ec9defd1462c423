/*
 * Loads OneTrust parameters through the SDK, publishes them to oneTrustLoadedResource, and on the
 * first emission subscribes once to the SDK's rejected-category list. Each list becomes a tracking
 * flag, which turns analytics on or off and then goes to the use case, whose result reaches
 * oneTrustPreferenceSetted. The listening flag is the shared state that keeps repeated loads from
 * adding more subscriptions.
 */
package com.android.app.ui.viewmodel

import android.content.Context
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.framework.manager.sdk.OneTrustSdk
import com.android.app.usecase.SetOneTrustPreferencesUseCase
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import handroix.arch.ui.model.ResourceSubject
import handroix.arch.ui.viewmodel.BaseViewModel
import javax.inject.Inject

class OneTrustViewModel @Inject constructor(
    private val context: Context,
    private val analyticsManager: AnalyticsManager,
    private val setOneTrustPreferencesUseCase: SetOneTrustPreferencesUseCase,
    private val oneTrustSdk: OneTrustSdk
) : BaseViewModel() {

    companion object {
        const val TAG = "OneTrustViewModel"
    }

    val oneTrustPreferenceSetted = ResourceSubject<Boolean>()
    val oneTrustLoadedResource = ResourceSubject<OTResponse>()

    // Tracking is enabled unless the "C0002" category was rejected
    private fun getTrackingPreference(rejectedSdk: List<String>): Boolean {
        // For example, ["C0004"] or an empty list gives true, while ["C0002", "C0004"] gives
        // false.
        return !rejectedSdk.contains("C0002")
    }

    private var listening = false

    private fun registerOneTrustListener() {
        // One subscription follows the SDK's current relay, however often the params load.
        if (listening) return
        // Set before subscribing so every later call returns early; nothing here resets it.
        listening = true
        // add listener
        val preferenceObservable = oneTrustSdk.getOneTrustPreferences()
            .map { rejected -> getTrackingPreference(rejected) }
            .doOnNext { isTrackingEnabled ->
                timber.log.Timber.tag(TAG)
                    .v("ANALYTICS - USER CHOSE TRACKING PREFERENCE ENABLED = $isTrackingEnabled")
                // Analytics switches before the use case runs, so tracking changes even when the
                // use case fails.
                if (isTrackingEnabled) {
                    analyticsManager.initOrEnableTracking()
                } else {
                    analyticsManager.disableTracking()
                }
            }
            .flatMap { isTrackingEnabled ->
                return@flatMap setOneTrustPreferencesUseCase.execute(
                    SetOneTrustPreferencesUseCase.Params(isTrackingEnabled)
                )
            }
        addDisposable(preferenceObservable, oneTrustPreferenceSetted)

    }

    fun loadOneTrust() {
        // Every params emission reaches oneTrustLoadedResource, but only the first one subscribes
        // to preferences.
        addDisposable(oneTrustSdk.getOneTrustParamsAndInitListener()
            .doOnNext {
                // The first emission subscribes to the preferences; that subscription updates
                // tracking and pushes its result into oneTrustPreferenceSetted.
                registerOneTrustListener()
            }, oneTrustLoadedResource)
    }

}
