/*
 * Runs the splash load: loadData subscribes to reloadRelay, switchMaps each value into
 * SplashViewModelLoadDataClosure, whose stages read this view model's use cases and the push
 * payload, delays emissions by waitMs and passes the stream with splashResource to
 * addEitherDisposable. isUpdated, called when the config result is mapped to SplashModel, checks
 * the built-in version string against the config's required version.
 */
package com.android.app.ui.viewmodel

import com.android.app.framework.manager.ConfigManager
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.SplashModel
import com.android.app.usecase.DebugSaveLastPushPayloadUseCase
import com.android.app.usecase.ForceProdDisableDeveloperModeUseCase
import com.android.app.usecase.InitGigyaUseCase
import com.android.app.usecase.SetFirstLaunchUseCase
import com.android.app.usecase.UpdateTerritoryTopicUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import handroix.arch.SchedulerProvider
import handroix.arch.ui.model.Resource
import handroix.arch.ui.viewmodel.BaseViewModel
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber

open class SplashViewModel @Inject constructor(
    internal val configManager: ConfigManager,
    private val schedulerProvider: SchedulerProvider,
    internal val setFirstLaunchUseCase: SetFirstLaunchUseCase,
    internal val initGigyaUseCase: InitGigyaUseCase,
    private val analyticsManager: AnalyticsManager,
    internal val disableDeveloperModeUseCase: ForceProdDisableDeveloperModeUseCase,
    internal val updateTerritoryTopicUseCase: UpdateTerritoryTopicUseCase,
    internal val debugSaveLastPushPayloadUseCase: DebugSaveLastPushPayloadUseCase
) : BaseViewModel() {

    /**
     * Starts holding false, so subscribing in loadData replays it and triggers one load; any later
     * value would make switchMap abandon the running chain.
     */
    private val reloadRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val loadingResource = Resource<Boolean>()
    val splashResource = Resource<SplashModel>()

    // Compares numeric version parts in order; falls back to a plain string comparison when they all match.
    private fun String.compareVersion(version: String): Int {
        // Splits on each non-digit: "4.36.1" gives 4, 36, 1; adjacent separators leave empty parts
        // that are skipped.
        val pattern = Pattern.compile("[^0-9]")
        val v1 = version.split(pattern)
        this.split(pattern).forEachIndexed { idx, current ->
            val latest = current.toIntOrNull()
            if (latest != null) {
                // Missing or non-numeric parts of the argument count as 0, so "4.36.1" beats
                // "4.36" by 1 against 0.
                val installed = v1.getOrNull(idx)?.toIntOrNull() ?: 0
                val compare = latest.compareTo(installed)
                if (compare != 0) {
                    return compare
                }
            }
        }

        return this.compareTo(version)
    }

    internal val disableDevModeParams
        get() = ForceProdDisableDeveloperModeUseCase.Params("prod", false)

    internal fun isUpdated(model: ConfigModel): Boolean {
        val requiredVersion = model.config.appConfig().requiredVersion()
        // Empty means no requirement; required "4.40" gives 36 against 40, negative, so false.
        return if (requiredVersion == "") true else !("4.36.1".compareVersion(requiredVersion) < 0)
    }

    internal fun manageAnalytics(isTrackingEnabled: Boolean) {
        // False leaves tracking untouched rather than disabling it.
        if (isTrackingEnabled) {
            Timber.tag(TAG).v("ANALYTICS - ON SPLASH, READ USER PREFERENCE")
            analyticsManager.initOrEnableTracking()
        }
    }

    fun loadData(waitMs: Long, pushPayload: String) {

        val task = reloadRelay.switchMap(
            SplashViewModelLoadDataClosure(
                this,
                pushPayload
            )
        )
            .delay(waitMs, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulerProvider.b())
            .observeOn(schedulerProvider.a())

        task.addEitherDisposable(splashResource)
    }

    companion object {
        private const val TAG = "SplashViewModel"
    }
}
