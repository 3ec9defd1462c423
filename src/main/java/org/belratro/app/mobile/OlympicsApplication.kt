/*
 * Sets up the process when the app starts. onCreate wires the debug menu and then, after the base
 * class setup, runs the startup helpers, fetches remote config, records the version numbers, turns
 * ads off, registers start screen tracking, and starts Branch and notifications. The injected
 * managers are lateinit fields that both onCreate and the nested StartScreenTracker use; the
 * tracker reads analyticsManager on the first resumed activity. The class is also Coil's image
 * loader factory, so images load with SVG support.
 */
package org.belratro.app.mobile

import android.app.Activity
import android.app.Application
import android.os.Bundle
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder
import javax.inject.Inject
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsEvent
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.configs.version.VersionNumberManager
import org.belratro.app.data.repository.repositories.watch.WatchHistoryRepository
import org.belratro.app.debugmenu.DebugLogger
import org.belratro.app.notification.NotificationManager
import org.belratro.app.utilities.AppStartup

class OlympicsApplication : BaseApplication(), ImageLoaderFactory {

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var versionNumberManager: VersionNumberManager

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var watchHistoryRepository: WatchHistoryRepository

    @Inject
    lateinit var notificationManager: NotificationManager

    /** @inheritDoc */
    override fun newImageLoader() = ImageLoader.Builder(this)
        .components {
            // Adding the SVG decoder lets the shared loader decode SVG images as well as the
            // formats Coil handles by default.
            add(SvgDecoder.Factory())
        }
        .build()

    fun registerStartScreenTracking() {
        // Starts true so the first resumed activity is tracked. Each tracker keeps its own copy of
        // the flag, so every call to this method registers a new tracker that fires once more.
        val firstResume = true

        registerActivityLifecycleCallbacks(
            StartScreenTracker(
                application = this,
                firstResume = firstResume
            )
        )
    }

    /** @inheritDoc */
    override fun onCreate() {

        // Computed once so the debug menu and versionNumberManager get the same string.
        val buildNumber = BuildConfig.VERSION_CODE.toString()

        // Runs before super.onCreate. The lateinit repository and remote config fields appear only
        // inside lambdas, so they are read when the debug menu calls those lambdas, not here.
        DebugLogger.setupDebugMenu(
            this,
            R.style.Olympics,
            getString(R.string.general_app_name),
            BuildConfig.APPLICATION_ID,
            BuildConfig.BUILD_TYPE,
            BuildConfig.VERSION_NAME,
            buildNumber,
            BuildConfig.BUILD_TYPE == "debug",
            clearWatchHistory = { watchHistoryRepository.clearHistory() }
        ) {
            remoteConfigManager.currentSetting()
        }
        super.onCreate()

        AppStartup.instance.initialize()
        remoteConfigManager.fetchConfig()

        versionNumberManager.apply {
            versionName = BuildConfig.VERSION_NAME
            this.buildNumber = buildNumber
        }

        // Ads are switched off on every start.
        adManager.setEnabled(false)

        registerStartScreenTracking()

        // Branch logging is turned on before the auto instance is created for this application.
        io.branch.referral.Branch.enableLogging()
        io.branch.referral.Branch.getAutoInstance(this)

        notificationManager.initialize(this)
    }

    companion object

    /** Tracks the start screen once, on the first resumed activity. */
    private class StartScreenTracker(
        private var firstResume: Boolean,
        private val application: OlympicsApplication,
    ) : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        /**
         * The first resume sets the flag to false, so later resumes of any activity in the process
         * send nothing more from this tracker.
         */
        override fun onActivityResumed(activity: Activity) {
            if (firstResume) {
                application.analyticsManager.track(
                    AnalyticsEvent.ScreenView(
                        screenName = "StartScreen",
                        screenClass = application::class.java.simpleName,
                        referrer = AnalyticsScreen.HOME.screenName
                    )
                )
                firstResume = false
            }
        }

        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
