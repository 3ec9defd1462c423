/*
 * Owns every injected Sdk and drives them from the app config. Each operation takes the first
 * config emission, looks each SDK up with k(id), and acts only where that lookup is non-null and
 * d() is true. init loads three fonts, initializes the matching SDKs, marks the manager
 * initialized and then pushes the FCM token. reset, updatePushToken and launchFanhubSettings do
 * nothing until that flag is set. All config subscriptions share one CompositeDisposable that init
 * clears and replaces.
 */
package com.android.app.framework.manager.sdk

import android.app.Activity
import android.app.Application
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.android.app.R
import com.android.app.framework.manager.ConfigManager
import com.android.app.ui.ext.getTokyoFontRes
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.IntegrationModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import handroix.arch.Either
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SdkManager @Inject constructor(
    private val application: Application,
    private val configManager: ConfigManager
) {
    companion object {
        private const val TAG = "SdkManager"
    }

    @Inject
    lateinit var sdkList: List<@JvmSuppressWildcards Sdk>

    /**
     * Keyed by 400, 600 and 700 in init and never cleared, so an entry from an earlier init stays
     * if getFont later returns null.
     */
    private val latinFontMap = mutableMapOf<Int, Typeface>()

    private var disposables = CompositeDisposable()
    /**
     * Set only inside init's config callback after the SDK loop, so calls to the gated methods
     * before the first config emission are skipped.
     */
    private val isInitialized = AtomicBoolean(false)

    /**
     * Only the first emission is used, and only a Either.Success result reaches onSuccess; any other
     * result is dropped without a log, and errors are only logged.
     */
    private fun getConfigAndExecute(onSuccess: (ConfigModel) -> Unit) {
        disposables.add(
            configManager.get().take(1).subscribe(
                { result ->
                    if (result is Either.Success) {
                        onSuccess(result.a())
                    }
                },
                { error ->
                    Timber.tag(TAG).e(error)
                }
            )
        )
    }

    private fun initDisposable() {
        // clear() disposes every pending subscription, including any reset or launch still waiting
        // for config.
        disposables.clear()
        disposables = CompositeDisposable()
    }

    fun getById(integrationId: String): Sdk? {
        return sdkList.firstOrNull { integrationId == it.id }
    }

    fun getVersion(integrationId: String): String {
        // Falls back to "-" when no SDK has that id.
        return getById(integrationId)?.version ?: "-"
    }

    fun init() {
        // reset acts only if an earlier init finished, so on the first call it does nothing.
        reset()
        initDisposable()

        getConfigAndExecute { configModel ->
            ResourcesCompat.getFont(application, configModel.getTokyoFontRes(R.font.tokyo_regular))
                ?.let { latinFontMap[400] = it }

            ResourcesCompat.getFont(application, configModel.getTokyoFontRes(R.font.tokyo_debold))
                ?.let { latinFontMap[600] = it }

            ResourcesCompat.getFont(application, configModel.getTokyoFontRes(R.font.tokyo_bold))
                ?.let { latinFontMap[700] = it }

            val appEnv = configModel.config.c()

            // A null lookup skips the SDK silently, d() false only logs, and otherwise init runs
            // with its exception logged so the remaining SDKs still start.
            sdkList.forEach { sdk ->
                val integration = appEnv.k(sdk.id)

                if (integration != null) {
                    if (integration.d()) {
                        // Enabled
                        try {
                            sdk.init(configModel, integration, latinFontMap)
                            Timber.tag(TAG).d("Integration '${sdk.id}' inizialized")
                        } catch (error: Exception) {
                            Timber.tag(TAG).e(error)
                        }
                    } else {
                        Timber.tag(TAG).v("Integration '${sdk.id}' not inizialized: DISABLED")
                    }
                }

                // Runs with a null integration whatever the config lookup returned.
                if (sdk.id == "onetrust") {
                    // One trust (not taken from the config)
                    sdk.init(configModel, null, latinFontMap)
                }
            }

            // Set before updatePushToken, which checks this flag and would otherwise return
            // without fetching a token.
            isInitialized.set(true)

            updatePushToken()
        }
    }

    /**
     * Not gated by isInitialized; "Integration not found" is logged both when the config has no
     * entry and when no injected SDK has the id.
     */
    fun launch(activity: Activity, integrationModel: IntegrationModel) {
        getConfigAndExecute { configModel ->
            val id = integrationModel.id

            try {
                val app = configModel.config.c()
                val integration = app.k(id)
                if (integration != null) {
                    if (integration.d()) {
                        // Enabled
                        val sdk = getById(id)
                        if (sdk != null) {
                            // Only the intent's extras are passed; a null intent gives a null
                            // bundle.
                            sdk.launchActivity(activity, integrationModel.intent?.extras)
                        } else {
                            Timber.tag(TAG).e("Integration not found: '$id'")
                        }
                    } else {
                        Timber.tag(TAG).i("This integration is disabled: '$id'")
                    }
                } else {
                    Timber.tag(TAG).e("Integration not found: '$id'")
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e)
            }
        }
    }

    fun launchFanhubSettings(activity: Activity) {
        if (isInitialized.get()) {
            getConfigAndExecute { configModel ->
                val fanhubId = "fanhub"
                val integration = configModel.config.c().k(fanhubId)
                if (integration != null) {
                    if (integration.d()) {
                        // Enabled
                        (getById(fanhubId) as? FanhubSdk)?.launchSettingsActivity(activity)
                    }
                }
            }
        }
    }

    fun requireLogin(integrationId: String): Boolean {
        // Unknown ids count as not requiring login.
        return getById(integrationId)?.requireLogin() ?: false
    }

    /**
     * Only SDKs with a non-null lookup and d() true are reset, each in its own try so one failure
     * does not stop the rest; with initDisposable true the subscriptions are replaced afterwards.
     */
    fun reset(initDisposable: Boolean = false) {
        if (isInitialized.get()) {
            getConfigAndExecute { configModel ->
                val app = configModel.config.c()
                sdkList.forEach { sdk ->
                    val integration = app.k(sdk.id)
                    if (integration != null) {
                        if (integration.d()) {
                            try {
                                Timber.tag(TAG).d("Integration '${sdk.id}' reset.")
                                sdk.reset()
                            } catch (error: Exception) {
                                Timber.tag(TAG).e(error)
                            }
                        }
                    }
                }

                if (initDisposable) {
                    initDisposable()
                }
            }
        }
    }

    fun updatePushToken() {
        if (isInitialized.get()) {
            getConfigAndExecute { configModel ->
                val app = configModel.config.c()

                val firebaseMessaging = FirebaseMessaging.getInstance()
                // The token arrives asynchronously; on failure only a warning is logged and no SDK
                // is called.
                firebaseMessaging.token.addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Timber.tag(TAG).w(task.exception)
                        return@OnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result ?: ""
                    // A null result is sent as an empty string, and the same k()/d() filter as
                    // init picks which SDKs receive it, each in its own try.
                    Timber.tag(TAG).d("Push token update dispatched.")

                    sdkList.forEach { sdk ->
                        val integration = app.k(sdk.id)
                        if (integration != null) {
                            // Enabled
                            if (integration.d()) {
                                try {
                                    sdk.setPushToken(token)
                                } catch (error: Exception) {
                                    Timber.tag(TAG).e(error)
                                }
                            }
                        }
                    }
                })
            }
        }
    }
}
