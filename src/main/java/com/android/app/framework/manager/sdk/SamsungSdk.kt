/*
 * Adapts the WorldLens library to the app's Sdk interface. init reads the language from the
 * config, then starts WorldLensSdk with the app's fonts. It also passes callbacks that forward the
 * library's events and page views to AnalyticsManager and log its errors. The language stored by
 * init is reused by every launch method, so init must run first for a non-empty language to be
 * passed. Version and device support are read live from WorldLensSdk.instance on each access, and
 * login, push tokens and reset need no work here.
 */
package com.android.app.framework.manager.sdk

import android.app.Activity
import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.android.app.framework.datasource.TokyoFeedUrlResolver
import com.android.app.framework.manager.analytics.AnalyticsEvent
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.ui.model.ConfigModel
import com.android.app.usecase.GetUserUseCase
import com.android.library.WorldLensConfig
import com.android.library.WorldLensSdk
import com.android.library.view.WorldLensAnalytics
import com.android.library.view.WorldLensErrors
import com.renrovo.android.feed.entity.b_2
import com.renrovo.android.feed.entity.l
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SamsungSdk @Inject constructor(
    val application: Application,
    val analyticsManager: AnalyticsManager,
    val tokyoFeedUrlResolver: TokyoFeedUrlResolver,
    val getUserUseCase: GetUserUseCase
) : Sdk {
    companion object {
        private const val TAG = "Samsung"
        const val SDK_ID = "samsung"
        /**
         * Fixed request code used by launchActivity; the demo launchers take the caller's request
         * code instead.
         */
        private const val WORLD_LENS_RC = 2000
    }

    /**
     * Empty until init succeeds; passed to the library on every launch.
     */
    private var language: String = ""
    private lateinit var configModel: ConfigModel

    override fun init(configModel: ConfigModel, integration: l?, latinFontMap: Map<Int, Typeface>) {
        try {
            this.configModel = configModel
            // Read before WorldLensSdk.init so the same value goes to the library and to every
            // later launch.
            language = configModel.config.c().e().c()
            WorldLensSdk.init(WorldLensConfig(
                application,
                language,
                latinFontMap,
                object : WorldLensAnalytics {
                    override fun trackEvent(name: String, properties: Map<String, *>?) {
                        Timber.tag(TAG).v("trackEvent: $name, $properties")
                        // The name fills both leading slots, and keys and values are turned into
                        // strings with a null map becoming empty, so {count=3, x=null} is sent as
                        // {"count"="3", "x"="null"}.
                        analyticsManager.trackEvent(
                            b_2(
                                name,
                                name,
                                tracker = "segment",
                                parameters = (properties ?: emptyMap<String, Any>()).map { "${it.key}" to "${it.value}" as Any }.toMap().toMutableMap()
                            )
                        )
                    }

                    override fun trackPage(name: String, properties: Map<String, *>?) {
                        Timber.tag(TAG).v("trackPage: $name, $properties")
                        // Same conversion as trackEvent, but the first slot is PAGE_VIEW's id and
                        // the page name goes in the second.
                        analyticsManager.trackEvent(
                            b_2(
                                AnalyticsEvent.Type.PAGE_VIEW.id,
                                name,
                                tracker = "segment",
                                parameters = (properties ?: emptyMap<String, Any>()).map { "${it.key}" to "${it.value}" as Any }.toMap().toMutableMap()
                            )
                        )
                    }
                },
                object : WorldLensErrors {
                    override fun onError(payload: Map<String, *>?) {
                        Timber.tag(TAG).v("onError: $payload")
                    }
                }
            ))
        } catch (e: Exception) {
            // Failures are logged and not rethrown, so the manager's own catch never sees them and
            // language may stay empty.
            Timber.tag(TAG).e(e)
        }
    }

    override val id: String
        get() = SDK_ID
    override val version: String
        get() = WorldLensSdk.instance.getSDKVersion()
    override val fragment: Fragment?
        get() = null

    override val isSupported: Boolean
        get() = WorldLensSdk.instance.isSdkAvailableForDevice()

    override fun requireLogin(): Boolean {
        return false
    }

    override fun launchActivity(activity: Activity, bundle: Bundle?) {
        // The bundle is not forwarded and the last argument is null, where the demo launchers pass
        // a fixed string.
        WorldLensSdk.instance.launchWorldLensActivity(activity, WORLD_LENS_RC, language, null)
    }

    override fun setPushToken(token: String) {}

    override fun reset() {}

    fun launchWorldLensDeeplink1Demo(activity: Activity, requestCode: Int) {
        WorldLensSdk.instance.launchWorldLensActivity(activity, requestCode, language, "USAData")
    }

    fun launchWorldLensDeeplink2Demo(activity: Activity, requestCode: Int) {
        WorldLensSdk.instance.launchWorldLensActivity(activity, requestCode, language, "SwedenData")
    }
}
