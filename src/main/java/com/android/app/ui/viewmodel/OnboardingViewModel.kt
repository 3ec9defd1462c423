/*
 * Runs an onboarding flow and publishes its state through resources the UI observes: feed data,
 * loading, moving on, and screen-set display. Feed loads go through a BehaviorRelay: loadEndpoint,
 * loadConfig and refresh push a RefreshModel, and bindViewModel switch-maps each one into a
 * request whose result lands in feedResource. Because the relay replays only its latest value,
 * requests pushed before bindViewModel still produce one load. Saving favourites, setting up
 * notifications and showing a screen set each fetch the config through ConfigManager with
 * loadingResource, then run a use case. localSearch works on the cached modelResult without
 * reloading.
 */
package com.android.app.ui.viewmodel

import android.content.Context
import com.android.app.entity.OnboardingStep
import com.android.app.entity.ScreenSetEntity
import com.android.app.framework.manager.ConfigManager
import com.android.app.framework.manager.analytics.AnalyticsEvent
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.framework.models.Gigya
import com.android.app.isPara
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.RefreshModel
import com.android.app.ui.model.TokyoEndpoint
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.usecase.EnableTopicSubscriptionUseCase
import com.android.app.usecase.SaveCountryNotificationsUseCase
import com.android.app.usecase.SaveDisciplineNotificationsUseCase
import com.android.app.usecase.SaveFavouriteCountryUseCase
import com.android.app.usecase.SaveFavouriteDisciplinesUseCase
import com.android.app.usecase.SaveNewsNotificationsUseCase
import com.android.app.usecase.SaveOnboardingStepUseCase
import com.android.app.usecase.SaveSpectatorInfoNotificationsUseCase
import com.android.app.usecase.ShowScreenSetUseCase
import com.renrovo.android.feed.entity.l
import com.renrovo.android.feed.usecase.GetFeedUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import handroix.arch.Either.Error
import handroix.arch.Either.Success
import handroix.arch.ui.model.Resource
import handroix.arch.ui.viewmodel.BaseViewModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Several collaborators are internal rather than private, so code elsewhere in the module can
 * reach them as well as this class.
 */
open class OnboardingViewModel @Inject constructor(internal val context: Context,
                                              private val analyticsManager: AnalyticsManager,
                                              internal val configManager: ConfigManager,
                                              internal val getFeedUseCase: GetFeedUseCase,
                                              private val showScreenSetUseCase: ShowScreenSetUseCase,
                                              internal val enableTopicSubscriptionUseCase: EnableTopicSubscriptionUseCase,
                                              private val saveOnboardingStepUseCase: SaveOnboardingStepUseCase,
                                              private val saveFavouriteCountryUseCase: SaveFavouriteCountryUseCase,
                                              private val saveFavouriteDisciplinesUseCase: SaveFavouriteDisciplinesUseCase,
                                              internal val saveNewsNotificationsUseCase: SaveNewsNotificationsUseCase,
                                              internal val saveSpectatorInfoNotificationsUseCase: SaveSpectatorInfoNotificationsUseCase,
                                              internal val saveCountryNotificationsUseCase: SaveCountryNotificationsUseCase,
                                              internal val saveDisciplineNotificationsUseCase: SaveDisciplineNotificationsUseCase) : BaseViewModel() {

    /**
     * Passed to every configManager.get call here, so all config-driven flows report their loading
     * through this one resource.
     */
    val loadingResource = Resource<Boolean>()
    val feedResource = Resource<FeedModel>()
    /**
     * Receives the Either results of setFavouriteCountry, setFavouriteDisciplines and
     * setupNotifications through addEitherDisposable.
     */
    val goNextResource = handroix.arch.ui.model.ResourceSubject<Boolean>()
    val goToHomeResource = handroix.arch.ui.model.ResourceSubject<Boolean>()
    val screenSetResource = Resource<Boolean>()

    /**
     * Keeps the most recent RefreshModel and replays it to a new subscriber, so a request made
     * before bindViewModel is not lost, though only the last one survives.
     */
    private val refreshRelay: BehaviorRelay<RefreshModel> = BehaviorRelay.create()
    /**
     * Assigned before the relay emits, so anything that reads it while handling that emission sees
     * the new endpoint.
     */
    internal var endPointType: TokyoEndpoint? = null
    /**
     * While this is null, localSearch does nothing at all.
     */
    internal var modelResult: FeedModel? = null

    /**
     * Each RefreshModel with showLoader set first sends Loading.SHOW to feedResource. switchMap
     * then drops the inner stream of an older request when a newer one arrives, so only the latest
     * load reaches feedResource. Calling this twice subscribes twice.
     */
    fun bindViewModel() {
        var d = refreshRelay
                .doOnNext { if (it.showLoader) feedResource.f(handroix.arch.ui.model.Loading.SHOW) }
                .switchMap(OnboardingViewModelBindViewModelClosure2(this))
        addEitherDisposable(d, feedResource)
    }

    fun loadConfig() = loadEndpoint(null)

    /**
     * Unlike refresh, this always emits RefreshModel(false) and supplies no loader flag of its
     * own.
     */
    fun loadEndpoint(endPointType: TokyoEndpoint? = null) {
        this.endPointType = endPointType
        refreshRelay.accept(RefreshModel(false))
    }

    /**
     * An empty query republishes the whole cached model at once. Any other query builds the
     * filtered result inside fromCallable, and the result is published when the stream emits.
     */
    fun localSearch(query: String) {
        modelResult?.let {
            if(query.isEmpty())
                feedResource.g(it)
            else
                Observable.fromCallable(OnboardingViewModelLocalSearchInlinedLetLambda1(it, this@OnboardingViewModel, query))
                    .doOnNext { feedResource.g(it) }
                    .let { addDisposable(it) }
        }
    }

    /**
     * With no argument, this saves OnboardingStep.NONE.
     */
    fun onboardingProgressShown(step: OnboardingStep = OnboardingStep.NONE) {
        saveOnboardingStepUseCase.execute(SaveOnboardingStepUseCase.Params(step)).let { addDisposable(it) }
    }

    /**
     * Both flags default to false. Only showLoader = true makes bindViewModel emit Loading.SHOW
     * before the load.
     */
    fun refresh(forceRefresh: Boolean = false, showLoader: Boolean = false) {
        refreshRelay.accept(RefreshModel(forceRefresh, showLoader))
    }

    fun setFavouriteCountry(countryCode: String) {
        saveFavouriteCountryUseCase.execute(SaveFavouriteCountryUseCase.Params(countryCode))
                .let { addEitherDisposable(it, goNextResource) }
    }

    /**
     * Saves the chosen entities together with every discipline entity from the config, or an empty
     * list when the config has none. A config Error is forwarded unchanged, and a thrown error is
     * turned into a value by onErrorReturn, so goNextResource always gets an Either.
     */
    fun setFavouriteDisciplines(selectedModels: List<ItemModel>) {
        configManager.get(loadingResource)
            .switchMap { eitherConfig ->
                when(eitherConfig) {
                    is Success -> {
                        val configModel = eitherConfig.a()
                        saveFavouriteDisciplinesUseCase.execute(
                            SaveFavouriteDisciplinesUseCase.Params(
                                selectedModels.map { it.entity },
                                (configModel.disciplines?.listModelsItems ?: emptyList()).map { it.entity }
                            ))
                    }
                    is Error -> Observable.just(eitherConfig)
                }
            }
            .onErrorReturn(OnboardingViewModelSetFavouriteDisciplinesInlinedSwitchMapEitherClosure2)
            .let { addEitherDisposable(it, goNextResource) }
    }

    /**
     * Analytics run in doOnNext, before the save in switchMap, and only for a Success config. One
     * NOC event fires if favCountry is set, then one event per favourite discipline. At most one
     * notification event follows, and isSkip takes precedence. For example, isSkip=false with
     * onboardingNotificationEnabled=false fires no notification event. All three flags are then
     * passed on to the switchMap closure.
     */
    fun setupNotifications(onboardingNotificationEnabled: Boolean,
                           enableSpectatorInfo:Boolean,
                           isSkip: Boolean) {
        configManager.get(loadingResource)
                .doOnNext {
                    if (it is Success) {
                        it.a().also { configModel ->
                            configModel.favCountry?.let {
                                analyticsManager.trackConfigEvent(
                                        AnalyticsEvent.Type.ONBOARDING_NOC_CONFIGURED,
                                        mapOf("{p.noc_id}" to it.code(),
                                                "{p.notifications}" to onboardingNotificationEnabled))
                            }

                            for (discipline in configModel.favDisciplines)
                                analyticsManager.trackConfigEvent(
                                        AnalyticsEvent.Type.ONBOARDING_DISC_CONFIGURED,
                                        mapOf("{p.odf_id}" to discipline.code(),
                                                "{p.odf_is_paralympic}" to discipline.entity.isPara(),
                                                "{p.notifications}" to onboardingNotificationEnabled))

                            when {
                                isSkip -> analyticsManager.trackConfigEvent(
                                        AnalyticsEvent.Type.ONBOARDING_ENABLE_NOTIFICATIONS_SKIP)

                                onboardingNotificationEnabled -> analyticsManager.trackConfigEvent(
                                        AnalyticsEvent.Type.ONBOARDING_ENABLE_NOTIFICATIONS,
                                        mapOf("{p.news_and_alerts}" to onboardingNotificationEnabled,
                                                "{p.spectators_info}" to enableSpectatorInfo))
                            }
                        }
                    }
                }.switchMap(OnboardingViewModelSetupNotificationsInlinedSwitchMapEitherClosure(this,
                        isSkip, onboardingNotificationEnabled, enableSpectatorInfo))
                .onErrorReturn(OnboardingViewModelSetupNotificationsInlinedSwitchMapEitherClosure2)
                .let { addEitherDisposable(it, goNextResource) }
    }

    /**
     * The favourite country is the first config country whose code equals
     * appPreferences.favouriteCountry, or null if none matches. The favourite disciplines are
     * those whose id appears in appPreferences.favouriteDisciplines. Loading.HIDE is posted to
     * screenSetResource before the use case runs. The map stored under "gigya" is looked up by
     * params.value and falls back to an empty map.
     */
    fun showScreenSet(params: l.a_2,
                                   screenset: Gigya.Screenset,
                                   startScreen: Gigya.StartScreen? = null) {
        configManager.get(loadingResource).switchMap {
            when(it) {
                is Success -> {
                    val config = it.a()
                    val favouriteCountry = (config.countries?.listModelsItems ?: emptyList()).firstOrNull { country ->
                        country.code() == config.appPreferences.favouriteCountry
                    }
                    val favouriteDisciplines =
                            (config.disciplines?.listModelsItems ?: emptyList()).filter { disc -> config.appPreferences.favouriteDisciplines.contains(disc.id) }
                    screenSetResource.b().postValue(handroix.arch.ui.model.Loading.HIDE)
                    showScreenSetUseCase.execute(ShowScreenSetUseCase.Params(
                        ScreenSetEntity(
                            config.config.c().e().e(),
                            favouriteCountry?.entity,
                            favouriteDisciplines.map { disc -> disc.entity },
                            config.config.h("gigya")?.f()?.get(params.value) ?: mapOf(),
                            config.getScreenSetValue(screenset),
                            startScreen?.value,
                            analyticsManager.anonymousId)))
                }
                is Error -> Observable.just(it)
            }
        }.onErrorReturn(OnboardingViewModelShowScreenSetInlinedSwitchMapEitherClosure2)
         .delay(500, TimeUnit.MILLISECONDS)
         .let { addEitherDisposable(it, screenSetResource) }
    }
}
