/*
 * Drives the feed screen: each RefreshModel pushed into refreshRelay by loadConfig, loadUrl or
 * refresh flows through the pipeline set up in bindViewModel into feedResource. Because the relay
 * is a BehaviorRelay, a request pushed before binding is still replayed to the pipeline. feedUrl,
 * feedTemplate and endPointType are shared state read when the main feed params are built.
 * feedModel holds the last built feed, and the load, show-more and error methods extend or
 * republish it; while it is null those calls do nothing. Long press, filter saving and scale
 * toggling report through their own resources or a refresh.
 */
package com.android.app.ui.viewmodel

import android.content.Context
import android.os.Parcelable

import com.android.app.entity.TriggerEntity
import com.android.app.framework.datasource.TokyoFeedUrlResolver
import com.android.app.framework.manager.ConfigManager
import com.android.app.framework.manager.TokyoPlaceholders
import com.android.app.framework.manager.analytics.AnalyticsEvent
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.framework.manager.analytics.getEvent
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.RefreshModel
import com.android.app.ui.model.TokyoEndpoint
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.usecase.ToggleCelsiusUseCase
import com.android.app.usecase.TriggerUseCase
import com.renrovo.android.feed.entity.i
import com.renrovo.android.feed.usecase.GetFeedUseCase
import com.renrovo.android.feed.usecase.GetRecommendationFeedUseCase
import com.renrovo.android.feed.usecase.SaveItemErrorUseCase
import com.renrovo.android.feed.usecase.SaveSectionFiltersUseCase
import com.jakewharton.rxrelay2.BehaviorRelay

import handroix.arch.ui.model.Resource
import handroix.arch.ui.viewmodel.BaseViewModel

import io.reactivex.Observable

import javax.inject.Inject

class FeedViewModel @Inject constructor(
        internal val context: Context,
        private val analyticsManager: AnalyticsManager,
        internal val configManager: ConfigManager,
        internal val getFeedUseCase: GetFeedUseCase,
        private val triggerUseCase: TriggerUseCase,
        private val saveSectionFiltersUseCase: SaveSectionFiltersUseCase,
        private val toggleCelsiusUseCase: ToggleCelsiusUseCase,
        internal val getRecommendationFeed: GetRecommendationFeedUseCase,
        private val tokyoFeedUrlResolver: TokyoFeedUrlResolver,
        private val saveItemError: SaveItemErrorUseCase
) : BaseViewModel() {

    /**
     * Reset to null by loadConfig and loadUrl, and passed with feedUrl to ConfigModel.getFeedUrl
     * when the main feed params are built.
     */
    @JvmField internal var endPointType: TokyoEndpoint? = null
    @JvmField internal var feedModel: FeedModel? = null
    /**
     * Read when a FeedModel is built from a successful feed, so it must be set before the refresh
     * request is pushed.
     */
    @JvmField internal var feedTemplate: String = ""
    /**
     * Set by loadUrl and cleared by loadConfig; the main feed endpoint is derived from it.
     */
    @JvmField internal var feedUrl: String = ""

    /**
     * Holds the latest refresh request; bindViewModel's switchMap drops a load still in flight
     * when a newer request arrives.
     */
    private val refreshRelay: BehaviorRelay<RefreshModel> = BehaviorRelay.create()

    val loadingResource = Resource<Boolean>()
    val feedResource = Resource<FeedModel>()
    val applyFiltersResource = handroix.arch.ui.model.ResourceSubject<Boolean>()
    val devLongPressResource = handroix.arch.ui.model.ResourceSubject<String>()

    /**
     * Error values pass through unchanged. A successful entity triggers the API only when the user
     * has no uid, the trigger_api flag is on, callTrigger is set and the entity has a PAGE_VIEW
     * event; the result is then mapped back around the entity, and a failed trigger call is mapped
     * by onErrorReturn instead of ending the stream.
     */
    internal fun Observable<handroix.arch.Either<i>>.callTriggerApi(configModel: ConfigModel, callTrigger: Boolean): Observable<handroix.arch.Either<i>> =
            switchMap {
                when (it) {
                    is handroix.arch.Either.Error -> Observable.just(it)
                    is handroix.arch.Either.Success -> {
                        val feedEntity: i = it.a()
                        // A null flag lookup counts as disabled.
                        val isTriggerApiEnabled = configModel.config.h("trigger_api")?.d() ?: false
                        if (!configModel.user.hasUid() && isTriggerApiEnabled && callTrigger &&
                                feedEntity.b().getEvent(AnalyticsEvent.Type.PAGE_VIEW) != null) {
                            // Screen params are the PAGE_VIEW event's pairs, each value run
                            // through TokyoPlaceholders.resolve; with no pairs an empty map is
                            // sent.
                            triggerUseCase.execute(TriggerUseCase.Params(TriggerEntity(
                                    url = configModel.config.e("trigger_api"),
                                    languageCode = configModel.config.c().e().e(),
                                    screenParams = feedEntity.b().getEvent(AnalyticsEvent.Type.PAGE_VIEW)?.d()?.map { (k, v) -> Pair(k, TokyoPlaceholders.resolve(context, configModel, v)) }?.toMap() ?: mapOf(),
                                    anonymousId = analyticsManager.anonymousId
                            )))
                                    .map(FeedViewModelCallTriggerApiInlinedSwitchMapEitherLambda1x1(feedEntity))
                                    .onErrorReturn(FeedViewModelCallTriggerApiInlinedSwitchMapEitherLambda1x2(feedEntity))
                        } else {
                            timber.log.Timber.tag(TAG)
                                    .d("TriggeringAPI not called because ->" +
                                            " logged in: ${configModel.user.hasUid()}," +
                                            " enabled: $isTriggerApiEnabled, " +
                                            "callTrigger: $callTrigger")
                            // The entity is passed on without a trigger call, so the feed still
                            // loads.
                            Observable.just(handroix.arch.Either.a.b(feedEntity))
                        }
                    }
                }
            }.onErrorReturn(FeedViewModelCallTriggerApiInlinedSwitchMapEitherClosure2)

    /**
     * Main feed params take the endpoint from feedUrl and endPointType, and forceRefresh from the
     * current refresh request.
     */
    internal fun createFeedParams(configModel: ConfigModel, forceRefresh: Boolean): GetFeedUseCase.a_2 =
            GetFeedUseCase.a_2(
                    endpoint = configModel.getFeedUrl(feedUrl, endPointType),
                    configuration = configModel.config,
                    filters = configModel.filters,
                    forceRefresh = forceRefresh)

    /**
     * Load-more and tab-content requests use the given URL as is and leave forceRefresh at the use
     * case default.
     */
    private fun createLoadMoreParams(loadMoreUrl: String, configModel: ConfigModel): GetFeedUseCase.a_2 =
            GetFeedUseCase.a_2(
                    endpoint = loadMoreUrl,
                    configuration = configModel.config,
                    filters = configModel.filters)

    internal fun createRecommendationParams(
            recommendationUrl: String,
            configEntity: com.renrovo.android.feed.entity.d_2,
            forcedLayout: String?) =
            GetRecommendationFeedUseCase.a_2(
                    recommendationUrl,
                    configEntity,
                    forcedLayout
            )

    /**
     * Each call adds a new subscription to the relay, so the pipeline should be bound once.
     * callTrigger is handed to the switch closure for the trigger API step.
     */
    fun bindViewModel(callTrigger: Boolean = true) {
        refreshRelay
                .doOnNext { if (it.showLoader) feedResource.f(handroix.arch.ui.model.Loading.SHOW) }
                .switchMap(FeedViewModelBindViewModelClosure2(this@FeedViewModel, callTrigger))
                .addEitherDisposable(feedResource)
    }

    /**
     * Clears any URL and template from loadUrl, then requests a non-forced reload.
     */
    fun loadConfig() {
        feedUrl = ""
        feedTemplate = ""
        endPointType = null
        refreshRelay.accept(RefreshModel(forceRefresh = false))
    }

    /**
     * Fetches the page at loadMoreUrl and merges it into the current feedModel for sectionId. It
     * passes minLoadState = false, unlike loadTabContent.
     */
    fun loadMore(sectionId: String, loadMoreUrl: String) {
        feedModel?.let { feedModel ->
            getFeedUseCase
                    .execute(createLoadMoreParams(loadMoreUrl, feedModel.configModel))
                    .map(FeedViewModelLoadMoreInlinedLetLambda1(feedModel, this@FeedViewModel, loadMoreUrl, sectionId))
                    .addEitherDisposable(feedResource, minLoadState = false)
        }
    }

    /**
     * Replaces {p.anonymousId} in recommendationUrl with the analytics anonymous id, then
     * concatMap runs the section update for each resolved value in order.
     */
    fun loadRecommendationItems(sectionId: String, recommendationUrl: String, layout: String) {
        feedModel?.let { feedModel ->
            tokyoFeedUrlResolver
                    .resolverUrl(
                            feedModel.configModel.config,
                            recommendationUrl,
                            hashMapOf("{p.anonymousId}" to analyticsManager.anonymousId))
                    .concatMap(
                            FeedViewModelLoadRecommendationItemsInlinedLetLambda1(
                                    feedModel,
                                    this@FeedViewModel,
                                    recommendationUrl,
                                    layout,
                                    sectionId)
                    )
                    .addEitherDisposable(feedResource, minLoadState = false)
        }
    }

    /**
     * Same fetch as loadMore, but the result updates the tab item and uses the default load state.
     */
    fun loadTabContent(tabItemId: String, tabContentFeedUrl: String) {
        feedModel?.let { feedModel ->
            getFeedUseCase
                    .execute(createLoadMoreParams(tabContentFeedUrl, feedModel.configModel))
                    .map(FeedViewModelLoadTabContentInlinedLetLambda1(feedModel, this@FeedViewModel, tabContentFeedUrl, tabItemId))
                    .addEitherDisposable(feedResource)
        }
    }

    /**
     * Keeps the given URL and template. endPointType is still reset, so the endpoint is derived
     * from feedUrl alone.
     */
    fun loadUrl(feedUrl: String, feedTemplate: String = "", forceRefresh: Boolean = false) {
        this.feedUrl = feedUrl
        this.feedTemplate = feedTemplate
        endPointType = null
        refreshRelay.accept(RefreshModel(forceRefresh = forceRefresh))
    }

    /**
     * Reads config once. With developer mode on, it emits href, or the current feedUrl when href
     * is null; otherwise it emits nothing. Config errors pass through.
     */
    fun longPressed(href: String? = null) {
        configManager.get()
                .take(1)
                .switchMap {
                    when (it) {
                        is handroix.arch.Either.Error -> Observable.just(it)
                        is handroix.arch.Either.Success ->
                            if (it.a().isDeveloperModeEnabled) Observable.just(handroix.arch.Either.a.b(href ?: feedUrl))
                            else Observable.empty()
                    }
                }
                .onErrorReturn(FeedViewModelLongPressedInlinedSwitchMapEitherClosure2)
                .addEitherDisposable(devLongPressResource)
    }

    /**
     * All arguments default, so refresh() asks for a non-forced reload without a loader.
     */
    fun refresh(
            forceRefresh: Boolean = false,
            showLoader: Boolean = false,
            layoutManagerState: Parcelable? = null) =
            refreshRelay.accept(RefreshModel(forceRefresh, showLoader, layoutManagerState))

    /**
     * Uses only the first config emission to get developer mode; a config error gives null for
     * that flag. The error is recorded on the current feedModel.
     */
    fun saveErrorAndRefresh(item: ItemModel, t: Throwable) {
        configManager
                .get()
                .take(1)
                .doOnNext { either ->
                    feedModel?.let { feedModel ->
                        feedModel.addItemError(item.id, t, (either as? handroix.arch.Either.Success)?.a()?.isDeveloperModeEnabled)
                        // Republishes the same model so the item error shows without refetching.
                        feedResource.g(feedModel)
                    }
                }
                .addEitherDisposable()
    }

    /**
     * The result goes to applyFiltersResource; no refresh is requested here.
     */
    fun saveFilters(filterableSectionId: String, filters: List<com.renrovo.android.feed.entity.j>) {
        saveSectionFiltersUseCase
                .execute(SaveSectionFiltersUseCase.a_2(filterableSectionId, filters))
                .addDisposable(applyFiltersResource)
    }

    /**
     * Wraps the current feedModel in a one-item Observable so the section change goes through the
     * same addEitherDisposable path, with false as its second argument.
     */
    fun showMoreRecommendationItems(sectionId: String) {
        feedModel?.let {
            Observable.just(it)
                    .map(FeedViewModelShowMoreRecommendationItemsInlinedLetLambda1(it, this@FeedViewModel, sectionId))
                    .addEitherDisposable(feedResource, false)
        }
    }

    /**
     * Every toggle emission triggers a default refresh so the feed is rebuilt.
     */
    fun toggleScale() {
        toggleCelsiusUseCase
                .execute(Unit)
                .doOnNext { refresh() }
                .addDisposable()
    }

    companion object {
        private const val TAG = "FeedViewModel"
    }
}
