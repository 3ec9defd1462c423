/*
 * Drives the developer settings screen: it loads the configuration model and runs debug actions
 * such as topic subscription, onboarding reset, leaving developer mode, integration toggles and
 * the AdvScroll tester flag. Model loading follows the reload relay subscribed in bind(). Most
 * actions call refresh() when their use case emits, so the shown model is reloaded after the
 * change. Each action publishes its result into a resource, and the topic, test topic and
 * integration actions share loadingResource with the config load.
 */
package com.android.app.ui.viewmodel

import com.android.app.framework.manager.ConfigManager
import com.android.app.framework.manager.sdk.OneTrustSdk
import com.android.app.framework.manager.sdk.SdkManager
import com.android.app.ui.model.ConfigModel
import com.android.app.usecase.DebugDisableDeveloperModeUseCase
import com.android.app.usecase.DebugEnableAdvTesterUseCase
import com.android.app.usecase.DebugResetOnboardingUseCase
import com.android.app.usecase.DebugSubscribeTestTopicUseCase
import com.android.app.usecase.DebugSubscribeTopicUseCase
import com.android.app.usecase.DebugUnsubscribeTopicUseCase
import com.renrovo.android.feed.entity.l
import com.renrovo.android.feed.usecase.ToggleIntegrationEnableUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import handroix.arch.ui.viewmodel.BaseViewModel
import javax.inject.Inject

class DevModeViewModel @Inject constructor(
    private val configManager: ConfigManager,
    private val sdkManager: SdkManager,
    private val subscribeTopicUseCase: DebugSubscribeTopicUseCase,
    private val unsubscribeTopicUseCase: DebugUnsubscribeTopicUseCase,
    private val resetOnboardingUseCase: DebugResetOnboardingUseCase,
    private val disableDeveloperModeUseCase: DebugDisableDeveloperModeUseCase,
    private val toggleIntegrationEnableUseCase: ToggleIntegrationEnableUseCase,
    private val debugEnableAdvTesterUseCase: DebugEnableAdvTesterUseCase,
    private val debugSubscribeTestTopicUseCase: DebugSubscribeTestTopicUseCase
) : BaseViewModel() {

    /**
     * BehaviorRelay replays its latest value, so a refresh() before bind() still yields one load
     * when bind subscribes; switchMap drops an in-flight load when a newer emission arrives.
     */
    private val reloadRelay = BehaviorRelay.createDefault(false)

    val loadingResource = handroix.arch.ui.model.Resource<Boolean>()
    val modelResource = handroix.arch.ui.model.Resource<ConfigModel>()
    val onBoardingResetResource = handroix.arch.ui.model.Resource<Boolean>()
    val isAdvScrollStoredResource = handroix.arch.ui.model.Resource<Boolean>()
    val lastPushPayloadResource = handroix.arch.ui.model.Resource<String>()
    val disableDevMode = handroix.arch.ui.model.Resource<Boolean>()

    fun bind() {
        val source = reloadRelay.switchMap { configManager.get(loadingResource) }

        addEitherDisposable(source, modelResource)
    }

    fun refresh() {
        reloadRelay.accept(true)
    }

    fun getLastPushPayload() {
        // Errors are passed through unchanged; thrown exceptions become error values
        val source = configManager.get()
            .map<handroix.arch.Either<String>> { either ->
                when (either) {
                    is handroix.arch.Either.Error -> either
                    is handroix.arch.Either.Success -> handroix.arch.Either.Success(either.a().appPreferences.lastPushPayload.orEmpty())
                }
            }
            .onErrorReturn { t -> handroix.arch.Either.a.a(t) }
        addEitherDisposable(source, lastPushPayloadResource)
    }

    fun resetOnboarding() {
        // On each emission of the reset, the OneTrust SDK is reset first and config is reloaded
        // second, so the reloaded model comes after both resets; the use case result goes to
        // onBoardingResetResource.
        val source = resetOnboardingUseCase
            .execute(Unit)
            .doOnNext {
                resetOneTrust()
            }
            .doOnNext {
                refresh()
            }
        addDisposable(source, onBoardingResetResource)
    }

    fun disableDevMode() {
        val source = disableDeveloperModeUseCase
            .execute(Unit)
            .doOnNext {
                refresh()
            }
        addDisposable(source, disableDevMode)
    }

    fun subscribeTopic(topic: String) {
        val source = subscribeTopicUseCase
            .execute(DebugSubscribeTopicUseCase.Params(topic))
            .doOnNext {
                refresh()
            }
        // Results share loadingResource with the config load started by bind(), so observers of
        // that resource see both.
        addDisposable(source, loadingResource)
    }

    fun unsubscribeTopic(topic: String) {
        val source = unsubscribeTopicUseCase
            .execute(DebugUnsubscribeTopicUseCase.Params(topic))
            .doOnNext { refresh() }
        addDisposable(source, loadingResource)
    }

    fun toggleIntegrationEnable(integration: l) {
        val source = toggleIntegrationEnableUseCase
            .execute(ToggleIntegrationEnableUseCase.a_2(integration.g()))
            .doOnNext {
                // Each toggle emission requests a config reload and then re-runs
                // sdkManager.init(), so SDK setup is redone after the change.
                refresh()
                sdkManager.init()
            }
        addDisposable(source, loadingResource)
    }

    fun storeAdvScrollTesterState(enable: Boolean) {
        // No refresh follows, so the displayed config model is not reloaded after this flag is
        // stored.
        val source = debugEnableAdvTesterUseCase.execute(DebugEnableAdvTesterUseCase.Params(enable))
        addDisposable(source, isAdvScrollStoredResource)
    }

    fun registerTestTopic() {
        val source = debugSubscribeTestTopicUseCase.execute(Unit)
            .doOnNext {
                refresh()
            }
        // Unlike the other topic calls, this result goes through addEitherDisposable into the same
        // loadingResource.
        addEitherDisposable(source, loadingResource)
    }

    private fun resetOneTrust() {
        (sdkManager.getById("onetrust") as? OneTrustSdk)?.also {
            it.resetWhenDevResettingOnBoarding()
        }
    }
}
