/*
 * Starts the RMA library behind the Sdk contract and receives the library's callbacks as its
 * RMAAplicationInterface. init picks the config URL from the integration's endpoints and a
 * language value from the config, and chooses the Paralympic or Olympic project. It then hands
 * these to RMAStart, which sets the project, translation code, URL, error callback and reset
 * callback on the shared RMAInstance before calling its init. Errors from the library arrive in
 * RMAError and are only logged.
 */
package com.android.app.framework.manager.sdk

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.android.app.ui.App
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.TokyoEndpoint
import com.renrovo.android.feed.entity.l
import javax.inject.Inject
import javax.inject.Singleton
import library.rma.atos.com.rma.RMAAplicationInterface
import library.rma.atos.com.rma.RMAInstance
import library.rma.atos.com.rma.ResetCallback
import library.rma.atos.com.rma.general.translations.RMATranslations
import timber.log.Timber

@Singleton
class AtosSdk @Inject constructor(
    private val app: App
) : Sdk, RMAAplicationInterface {

    override val id = SDK_ID

    /**
     * Asked of the library on each read, not cached.
     */
    override val version: String
        get() = RMAInstance.instance.getVersion(app)

    override val isSupported = true

    private val resetCallback: ResetCallback = AtosResetCallback

    override fun init(configModel: ConfigModel, integration: l?, latinFontMap: Map<Int, Typeface>) {
        // With no integration, nothing is started.
        integration?.let {
            // Takes the first endpoint whose b() equals the ATOS_SDK_CONFIG value; with no match,
            // the URL is empty.
            val url = it.c().h()
                .firstOrNull { ep -> ep.b() == TokyoEndpoint.ATOS_SDK_CONFIG.value }?.c() ?: ""
            // Passed to RMAStart as its language parameter.
            val env = configModel.config.c().e().d()
            val project = if (configModel.isParalympic)
                RMAInstance.Projects.TOKYO_2020_PAR else RMAInstance.Projects.TOKYO_2020_OLY
            Timber.tag(TAG).i(
                "Initialization: env=${it.c().u()}, code=$env, url=$url, project=$project")
            RMAStart(env, url, app, project)
        }
    }

    override val fragment: Fragment?
        get() = null

    override fun requireLogin() = false

    override fun launchActivity(activity: Activity, bundle: Bundle?) {
    }

    override fun setPushToken(token: String) {
    }

    override fun reset() {
    }

    override fun RMAStart(language: String, endPoint: String, context: Context, project: RMAInstance.Projects) {
        Timber.tag(TAG).i("RMAStart: language=$language, endPoint=$endPoint, project=$project")
        // Any throwable from setup is logged and swallowed, so a library failure does not leave
        // RMAStart.
        try {
            val rma = RMAInstance.instance
            rma.setProject(project)
            // map the language code to the Atos translation code, English by default
            var languageCode = RMATranslations.ENGLISH_CODE
            // "JPN" and "JAP" both give the Japanese code, while "ENG" or any unlisted value keeps
            // English.
            when (language) {
                "FRA" -> languageCode = RMATranslations.FRENCH_CODE
                "SPA" -> languageCode = RMATranslations.SPANISH_CODE
                "CHI" -> languageCode = RMATranslations.CHINESE_CODE
                "JAP" -> languageCode = RMATranslations.JAPANESE_CODE
                "JPN" -> languageCode = RMATranslations.JAPANESE_CODE
                "KOR" -> languageCode = RMATranslations.KOREAN_CODE
                "HIN" -> languageCode = RMATranslations.HINDI_CODE
            }
            rma.language = languageCode
            rma.urlEnvironment = endPoint
            // Registers this object, so library errors reach RMAError below.
            rma.setErrorCallback(this)
            rma.resetCallback = resetCallback
            // init runs last, after every setting above is in place.
            rma.init(context)

        } catch (t: Throwable) {
            Timber.tag(TAG).e(t)
        }
    }

    override fun RMAError(errorJson: String?) {
        Timber.tag(TAG).e("RMAError: ${errorJson ?: ""}")
    }

    override fun RMAScreenLoadOk(screen: String?) {
        Timber.tag(TAG).e("SCREEN LOAD OK: $screen")
    }

    companion object {
        const val SDK_ID = "atos"

        const val TAG = "Atos"
    }
}
