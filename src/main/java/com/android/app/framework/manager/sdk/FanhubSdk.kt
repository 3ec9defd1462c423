/*
 * Wraps the FanZone SDK behind the Sdk contract. init stores the config and builds a FanZoneConfig
 * from it, with the environment, language, fonts, the logging listeners and a user ID provider.
 * The other members then go through FanZoneSdk.getInstance(), so they expect init to have run
 * first. The stored config also decides whether the SDK is offered at all.
 */
package com.android.app.framework.manager.sdk

import android.app.Activity
import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.android.app.ui.model.ConfigModel
import com.android.app.usecase.GetUserUseCase
import com.renrovo.android.feed.entity.l
import com.fanhubmedia.fanzone_sdk.FanZoneSdk
import com.fanhubmedia.fanzone_sdk.data.FanZoneConfig
import com.fanhubmedia.fanzone_sdk.data.FanZoneEnv
import com.fanhubmedia.fanzone_sdk.data.FanZoneLang
import com.fanhubmedia.fanzone_sdk.data.UserIdProvider
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FanhubSdk @Inject constructor(
    private val application: Application,
    private val getUserUseCase: GetUserUseCase
) : Sdk {

    override val id = SDK_ID

    override val version: String
        get() = "2.9"

    /**
     * Before init, configModel is null, so this is true; afterwards it is false only for
     * Paralympic configs.
     */
    override val isSupported: Boolean
        get() = configModel?.isParalympic != true

    /**
     * Returns true, so callers treat this SDK as needing a login.
     */
    override fun requireLogin() = true

    private var configModel: ConfigModel? = null

    override fun init(configModel: ConfigModel, integration: l?, latinFontMap: Map<Int, Typeface>) {
        this.configModel = configModel

        try {
            // Exceptions from setup are logged, not rethrown, so init returns normally.
            FanZoneSdk.init(FanZoneConfig(
                application = application,
                env = if (configModel.isProd) FanZoneEnv.PROD else FanZoneEnv.PRE_PROD,
                lang = when (configModel.config.c().e().c()) {
                    "en" -> FanZoneLang.ENGLISH
                    "fr" -> FanZoneLang.FRENCH
                    "es" -> FanZoneLang.SPANISH
                    "zh" -> FanZoneLang.CHINESE
                    "ja" -> FanZoneLang.JAPANESE
                    "ko" -> FanZoneLang.KOREAN
                    "hi" -> FanZoneLang.HINDI
                    else -> FanZoneLang.ENGLISH
                },
                fonts = latinFontMap,
                analytics = FanhubAnalyticsListener(),
                error = FanhubErrorListener(),
                userIdProvider = object : UserIdProvider {
                    // Read on each request, so it follows the cached user at that moment.
                    override fun getUserId(): String? = getUserUseCase.cached().uid
                }
            ))
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }
    }

    override val fragment: Fragment?
        get() = FanZoneSdk.getInstance().fragment

    override fun launchActivity(activity: Activity, bundle: Bundle?) {
        FanZoneSdk.getInstance().startActivity(activity, FANHUB_RC, bundle)
    }

    fun launchSettingsActivity(activity: Activity, bundle: Bundle? = null) {
        FanZoneSdk.getInstance().startSettingsActivity(activity, FANHUB_RC, bundle)
    }

    override fun setPushToken(token: String) {
        FanZoneSdk.getInstance().setFcmToken(token)
    }

    override fun reset() {
        FanZoneSdk.getInstance().clearCache()
    }

    companion object {
        private const val TAG = "Fanhub"

        const val SDK_ID = "fanhub"

        /**
         * Request code passed with both activity launches.
         */
        const val FANHUB_RC = 1901
    }
}
