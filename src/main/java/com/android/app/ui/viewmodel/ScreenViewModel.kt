/*
 * Drives the main screen's reactive flows. Callers push requests into relays or call use cases,
 * and each resulting Observable is handed to the base class together with a Resource or
 * ResourceSubject that the UI observes. Feed loading runs through refreshRelay, where a loader
 * state may be posted first and switchMap drops any earlier load. Item selections pass through a
 * debounced relay and also feed a tap counter that can enable developer mode. bindViewModel must
 * be called before selections are pushed, because that relay does not replay them.
 */
package com.android.app.ui.viewmodel

import android.content.Context
import android.content.Intent

import com.android.app.entity.OnboardingStep
import com.android.app.entity.ScreenSetEntity
import com.android.app.framework.datasource.TokyoFeedUrlResolver
import com.android.app.framework.manager.ConfigManager
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.framework.models.Gigya
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.IntegrationModel
import com.android.app.ui.model.RefreshModel
import com.android.app.ui.model.TokyoDeeplink
import com.android.app.ui.model.TokyoEndpoint
import com.android.app.usecase.DebugEnableDeveloperModeUseCase
import com.android.app.usecase.DebugResetOnboardingUseCase
import com.android.app.usecase.GetAppPreferencesUseCase
import com.android.app.usecase.GetUserUseCase
import com.android.app.usecase.SaveOnboardingStepUseCase
import com.android.app.usecase.ShowScreenSetUseCase
import com.android.app.usecase.ToggleParalympicUseCase
import com.renrovo.android.feed.entity.l
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.usecase.GetFeedUseCase
import com.renrovo.android.feed.usecase.SaveEnvironmentUseCase
import com.renrovo.android.feed.usecase.SaveLanguageUseCase
import com.renrovo.android.feed.usecase.SwitchIntegrationEnvironmentUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

import handroix.arch.ui.viewmodel.BaseViewModel

import io.reactivex.Observable

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

class ScreenViewModel @Inject constructor(
    internal val context: Context,
    internal val analyticsManager: AnalyticsManager,
    internal val configManager: ConfigManager,
    private val getAppPreferencesUseCase: GetAppPreferencesUseCase,
    internal val getFeedUseCase: GetFeedUseCase,
    internal val showScreenSetUseCase: ShowScreenSetUseCase,
    internal val toggleParalympicUseCase: ToggleParalympicUseCase,
    internal val clearSectionFiltersUseCase: com.renrovo.android.feed.usecase.ClearSectionFilterUseCase,
    private val saveOnboardingStepUseCase: SaveOnboardingStepUseCase,
    private val saveEnvironment: SaveEnvironmentUseCase,
    private val saveLanguage: SaveLanguageUseCase,
    private val resetOnboardingUseCase: DebugResetOnboardingUseCase,
    private val switchIntegrationEnvironment: SwitchIntegrationEnvironmentUseCase,
    internal val tokyoFeedUrlResolver: TokyoFeedUrlResolver,
    internal val getUserUseCase: GetUserUseCase,
    private val debugEnableDeveloperModeUseCase: DebugEnableDeveloperModeUseCase
) : BaseViewModel() {

    /**
     * Endpoint, feed URL and template are reset together by loadEndpoint before a refresh is
     * pushed. They are mutable and internal, so other code in the module can read or set them.
     */
    internal var endPointType: TokyoEndpoint? = null
    /**
     * setIntegrationEnvironment reads its config from here, and does nothing while this is null.
     */
    internal var modelResult: FeedModel? = null
    internal var feedTemplate: String = ""
    internal var feedUrl: String = ""

    /**
     * Counts consecutive selections of developerModeLastItem. It starts at 1 on a new item, and
     * reaching developerModeThreshold (20) within developerModeWindowSec (5 s, measured from the
     * first selection's timestamp) triggers developer mode.
     */
    private var developerModeCounter = AtomicInteger(0)
    private var developerModeLastItem: String = ""
    private var developerModeLastItemTimestamp: Long = 0
    private val developerModeThreshold = 20
    private val developerModeWindowSec = 5

    /**
     * Params is built from a comparison of two identical literals, so it always receives true.
     */
    private fun getEnableDevModeParams(): DebugEnableDeveloperModeUseCase.Params =
        DebugEnableDeveloperModeUseCase.Params("prod" == "prod")


    companion object {
        private const val TAG = "ScreenViewModel"
    }
    /**
     * BehaviorRelay keeps the latest RefreshModel, so a refresh or loadEndpoint issued before
     * bindViewModel is still delivered on subscription. Selections use a PublishRelay and are lost
     * if accepted before binding.
     */
    private val refreshRelay = BehaviorRelay.create<RefreshModel>()
    private val loadMainFragmentRelay = PublishRelay.create<b_2>()
    val loadingResource = handroix.arch.ui.model.Resource<Boolean>()
    val feedResource = handroix.arch.ui.model.Resource<FeedModel>()
    val appRestartResource = handroix.arch.ui.model.ResourceSubject<Boolean>()
    val integrationLaunchResource = handroix.arch.ui.model.ResourceSubject<IntegrationModel>()
    val loadMainFragmentResource = handroix.arch.ui.model.ResourceSubject<b_2>()
    val screenSetResource = handroix.arch.ui.model.Resource<Boolean>()

    val devModeResource = handroix.arch.ui.model.Resource<Boolean>()
    val deeplinkResolvedResource = handroix.arch.ui.model.ResourceSubject<TokyoDeeplink>()

    fun bindViewModel() {
        // Each refresh request may post a loading state first. switchMap then starts a new load
        // and disposes of the previous one, so only the latest request's result reaches
        // feedResource.
        val observable = refreshRelay
            .doOnNext { refreshModel: RefreshModel ->
                if (refreshModel.showLoader) {
                    feedResource.f(handroix.arch.ui.model.Loading.SHOW)
                }
            }
            .switchMap(ScreenViewModelBindViewModelClosure2(this))

        addEitherDisposable(observable, feedResource)

        // Debounce passes a selection only after 500 ms with no newer one, so a burst of taps
        // delivers just the last item.
        val observable1 = loadMainFragmentRelay
            .debounce(500, TimeUnit.MILLISECONDS)
        addDisposable(observable1, loadMainFragmentResource)
    }

    fun launchIntegration(integrationId: String, intent: Intent? = null, link: r? = null) {
        // Only the first config emission is used. The map closure builds the result from it, and
        // onErrorReturn turns a stream error into a value instead of ending the stream.
        val observable = configManager
            .get(loadingResource)
            .take(1)
            .map(ScreenViewModelLaunchIntegrationInlinedMapEitherClosure(integrationId, link, intent))
            .onErrorReturn(ScreenViewModelLaunchIntegrationInlinedMapEitherClosure2)
        addEitherDisposable(observable, integrationLaunchResource)
    }

    // region Tokyo interface
    fun launchLoginScreensetBeforeIntegration(integrationId: String, linkEntity: r?) {
        // Works like launchIntegration, but the first config emission is switch-mapped through a
        // closure that also receives this view model, so the result can come from another stream
        // rather than a single mapped value.
        val observable = this.configManager.get(this.loadingResource).take(1L)
            .switchMap(
                ScreenViewModelLaunchLoginScreensetBeforeIntegrationInlinedSwitchMapEitherClosure(
                    this,
                    integrationId,
                    linkEntity
                )
            )
            .onErrorReturn(ScreenViewModelLaunchLoginScreensetBeforeIntegrationInlinedSwitchMapEitherClosure2)

        addEitherDisposable(observable, this.integrationLaunchResource)
    }

    fun loadEndpoint(endPointType: TokyoEndpoint? = null) {
        // Clears the URL and template and stores the new endpoint before the refresh is pushed, so
        // the load that follows starts from this state. A null endPointType is stored as is.
        this.feedUrl = ""
        this.feedTemplate = ""
        this.endPointType = endPointType
        this.refreshRelay.accept(RefreshModel(false))
    }
    // endregion

    fun loadMainFragment(feedModel: b_2) {
        val id = feedModel.getId()

        // Selecting the same item enough times within the window enables developer mode
        if (id.isNotBlank()) {
            // Example: a first tap on item A sets the counter to 1 and the timestamp to T. Taps 2
            // to 20 on A before T+5000 ms raise it to 20, which fires the use case once. A tap on
            // another item, a tap after the window, or any further tap once the counter is 20
            // takes the else branch and restarts at 1.
            if (id == developerModeLastItem &&
                developerModeLastItemTimestamp + developerModeWindowSec * 1000 > System.currentTimeMillis() &&
                developerModeCounter.get() < developerModeThreshold
            ) {
                developerModeCounter.incrementAndGet()

                if (developerModeCounter.get() >= developerModeThreshold) {
                    // Reads preferences once, then enables developer mode, and the result is
                    // posted to devModeResource.
                    addDisposable(
                        getAppPreferencesUseCase.execute(Unit)
                            .take(1)
                            .concatMap {
                                debugEnableDeveloperModeUseCase.execute(getEnableDevModeParams())
                            }, devModeResource
                    )
                }
            } else {
                developerModeCounter.set(1)
                developerModeLastItemTimestamp = System.currentTimeMillis()
                developerModeLastItem = id
            }
        }

        // Every selection, including one with a blank id, is forwarded to the debounced relay
        // whatever the counter does.
        loadMainFragmentRelay.accept(feedModel)
    }

    fun onboardingProgressShown(step: OnboardingStep = OnboardingStep.NONE) {
        // The save is passed without a Resource, so no outcome is posted to the UI through one.
        addDisposable(saveOnboardingStepUseCase.execute(SaveOnboardingStepUseCase.Params(step)))
    }

    fun openDeeplink(deeplink: TokyoDeeplink) {
        // Uses configManager.get() without the loading resource and without take(1). Each config
        // emission re-runs the closure, and switchMap cancels the previous resolution.
        configManager
            .get().switchMap(ScreenViewModelOpenDeeplinkInlinedSwitchMapEitherClosure(this, deeplink))
            .onErrorReturn(ScreenViewModelOpenDeeplinkInlinedSwitchMapEitherClosure2)
            .let {
                addEitherDisposable(it, deeplinkResolvedResource)
            }
    }

    fun refresh(forceRefresh: Boolean = false, showLoader: Boolean = false) {
        // Both flags default to false. showLoader decides whether bindViewModel posts Loading.SHOW
        // before the load.
        refreshRelay.accept(RefreshModel(forceRefresh, showLoader))
    }

    fun setAppEnvironment(envType: String) {
        // Environment and language changes both report to appRestartResource.
        addDisposable(saveEnvironment.execute(SaveEnvironmentUseCase.a_2(envType)), appRestartResource)
    }

    fun setAppLanguage(langCode: String) {
        addDisposable(saveLanguage.execute(SaveLanguageUseCase.a_2(langCode)), appRestartResource)
    }

    fun setIntegrationEnvironment(integration: l, envType: String) {
        // Does nothing while modelResult or its config is null. The environment switch runs first,
        // then concatMap chains the onboarding reset only when integration.k() is true and
        // otherwise passes the switch result through.
        modelResult?.configModel?.config?.let {
            val observable =
                switchIntegrationEnvironment.execute(SwitchIntegrationEnvironmentUseCase.a_2(it, integration.g(), envType))
                    .concatMap {
                        if (integration.k()) {
                            resetOnboardingUseCase.execute(Unit)
                        } else {
                            Observable.just(it)
                        }
                    }
            addDisposable(observable, appRestartResource)
        }
    }

    fun showScreenSet(
        params: l.a_2,
        screenset: Gigya.Screenset,
        startScreen: Gigya.StartScreen? = null
    ) {
        // There is no take(1) here, so every config emission starts a new screen-set call and
        // switchMap drops the previous one. An Either.Error from config passes through unchanged.
        val observable = configManager.get(loadingResource)
            .switchMap { either ->
                when (either) {
                    is handroix.arch.Either.Success -> {
                        val configModel = either.a() as ConfigModel
                        // The screen-set loading state is hidden before the screen set is
                        // requested.
                        this.screenSetResource.b()
                            .postValue(handroix.arch.ui.model.Loading.HIDE)
                        // extraParams come from the config's gigya section keyed by params.value
                        // and fall back to an empty map when the section or key is missing.
                        // Favourite country and disciplines are converted to their entities.
                        val observable = this.showScreenSetUseCase.execute(
                                ShowScreenSetUseCase.Params(
                                    ScreenSetEntity(
                                        languageCode = configModel.config.c().e().e(),
                                        favCountry = configModel.favCountry?.entity,
                                        favDisciplines = configModel.favDisciplines.map { discipline -> discipline.entity },
                                        extraParams = configModel.config.h("gigya")
                                            ?.f()?.get(params.value)
                                            ?: emptyMap(),
                                        screenSet = configModel.getScreenSetValue(screenset),
                                        startScreen = startScreen?.value,
                                        anonymoudId = analyticsManager.anonymousId
                                    )
                                )
                            )

                        observable
                    }

                    is handroix.arch.Either.Error -> Observable.just(either)
                }
            }
            .onErrorReturn(ScreenViewModelShowScreenSetInlinedSwitchMapEitherClosure2)
            .delay(500, TimeUnit.MILLISECONDS)

        // Every emission, errors included, reaches screenSetResource 500 ms late because of the
        // delay above.
        addEitherDisposable(observable, screenSetResource)
    }

    fun toggleParalympics() {
        // Only the first config emission is used, and the outcome goes to appRestartResource, like
        // the environment setters.
        configManager
            .get(loadingResource)
            .take(1)
            .switchMap(ScreenViewModelToggleParalympicsInlinedSwitchMapEitherClosure(this))
            .onErrorReturn(ScreenViewModelToggleParalympicsInlinedSwitchMapEitherClosure2)
            .let {
                addEitherDisposable(it, appRestartResource)
            }
    }


}
