/*
 * Builds the screen state for one discipline's notification settings and saves the user's changes
 * to those settings. loadData first reads the config, then fetches that discipline's events feed,
 * and publishes the combined model to modelResource. Along the way it stores the matching
 * discipline item and its saved settings in two private fields. allEventsClick and eventClick
 * change those same settings in place, log an analytics event and hand the settings to the save
 * use case. The click handlers do nothing until a load has found the discipline.
 */
package com.android.app.ui.viewmodel

import android.content.Context
import com.android.app.entity.NotificationsEntity
import com.android.app.framework.manager.ConfigManager
import com.android.app.framework.manager.analytics.AnalyticsEvent
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.NotificationEventsModel
import com.android.app.ui.model.TokyoEndpoint
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.usecase.SaveDisciplineNotificationsUseCase
import com.renrovo.android.feed.usecase.GetFeedUseCase
import handroix.arch.Either
import handroix.arch.ui.model.Resource
import handroix.arch.ui.viewmodel.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class NotificationsEventsViewModel : BaseViewModel {

    private val configManager: ConfigManager
    private val getFeedUseCase: GetFeedUseCase
    private val saveDisciplineNotificationsUseCase: SaveDisciplineNotificationsUseCase
    private val analyticsManager: AnalyticsManager

    /**
     * Shared by the config request in loadData and by every save started from the click handlers.
     */
    val loadingResource: Resource<Boolean> = Resource()
    /**
     * Receives the Either produced by loadData, whether it holds a model or an error.
     */
    val modelResource: Resource<NotificationEventsModel> = Resource()

    private val context: Context

    /**
     * Stays null until loadData finds a discipline whose id matches. While it is null, both click
     * handlers return without doing anything. A later load that finds no match leaves the previous
     * value in place.
     */
    private var disciplineItem: ItemModel? = null
    /**
     * Starts as an empty default. loadData replaces it with the same object it puts in the model,
     * and the click handlers then change that object in place.
     */
    private var notifications: NotificationsEntity = NotificationsEntity()

    @Inject
    constructor(
        analyticsManager: AnalyticsManager,
        configManager: ConfigManager,
        context: Context,
        getFeedUseCase: GetFeedUseCase,
        saveDisciplineNotificationsUseCase: SaveDisciplineNotificationsUseCase
    ) {
        this.analyticsManager = analyticsManager
        this.configManager = configManager
        this.context = context
        this.getFeedUseCase = getFeedUseCase
        this.saveDisciplineNotificationsUseCase = saveDisciplineNotificationsUseCase
    }

    private fun trackEvent(disciplineItem: ItemModel, ntfs: NotificationsEntity) {
        // An empty code list counts as "all events", so the event type depends only on whether any
        // codes are selected.
        val type = if (ntfs.eventCodeList.isEmpty())
            AnalyticsEvent.Type.NOTIFICATIONS_CUSTOMIZE_DISC
        else
            AnalyticsEvent.Type.NOTIFICATIONS_CUSTOMIZE_DISC_EVENTS

        // The list is flattened for the event. For example, codes ["A", "B"] give "A, B" with
        // all_events_active false, while an empty list gives "" with true.
        analyticsManager.trackConfigEvent(type, mapOf(
                "{p.noc_id}" to disciplineItem.code(),
                "{p.notifications}" to ntfs.enabled,
                "{p.start_event}" to ntfs.startEvent,
                "{p.start_medal_event}" to ntfs.startMedalEvent,
                "{p.end_event}" to ntfs.endEvent,
                "{p.end_medal_event}" to ntfs.endMedalEvent,
                "{p.medallists}" to ntfs.medallist,
                "{p.broken_record}" to ntfs.brokenRecord,
                "{p.all_events_active}" to ntfs.eventCodeList.isEmpty(),
                "{p.active_odf_events}" to ntfs.eventCodeList.joinToString(", ")
        ))
    }

    fun allEventsClick() {
        disciplineItem?.let {
            // Clearing the list switches the discipline back to all events before the change is
            // logged and saved.
            notifications.eventCodeList.clear()

            trackEvent(it, notifications)

            addEitherDisposable(
                    saveDisciplineNotificationsUseCase.execute(SaveDisciplineNotificationsUseCase
                            .Params(ntfs = notifications,
                                    discipline = it.entity)),
                    loadingResource)
        }
    }

    fun eventClick(item: ItemModel) {
        disciplineItem?.let {
            val code = item.code()
            // This toggles the code. With the list [A], clicking A leaves [], which is logged as
            // the all-events type. Clicking B on [A] gives [A, B].
            if (notifications.eventCodeList.contains(code))
                notifications.eventCodeList.remove(code)
            else
                notifications.eventCodeList.add(code)

            trackEvent(it, notifications)

            addEitherDisposable(
                    saveDisciplineNotificationsUseCase.execute(SaveDisciplineNotificationsUseCase
                            .Params(ntfs = notifications,
                                    discipline = it.entity)),
                    loadingResource)
        }
    }

    // Loads the config, then the discipline's events feed, and resolves the stored notification settings for it
    fun loadData(disciplineId: String) {
        // With switchMap, a new config emission drops any feed request still running for the
        // previous one. A config error is passed on as the model's error and no feed is fetched.
        addEitherDisposable(configManager.get(loadingResource)
                .switchMap { config: Either<ConfigModel> ->
                    when (config) {
                        is Either.Error -> return@switchMap Observable
                                .just<Either<NotificationEventsModel>>(Either.Error(config.a()))
                        is Either.Success -> {
                            val item = config.a()

                            // The endpoint template is read from the config, and its
                            // "{p.disciplineId}" placeholder is replaced with the requested id.
                            return@switchMap getFeedUseCase.execute(GetFeedUseCase.a_2(
                                    endpoint = item.config.e(TokyoEndpoint.EVENTS_BY_DISCIPLINE.value).replace("{p.disciplineId}", disciplineId),
                                    configuration = item.config
                            ))
                                    .map { it ->
                                        when (it) {
                                            is Either.Error -> return@map Either.a.a<NotificationEventsModel>(it.a())
                                            is Either.Success -> {
                                                // This finds the discipline in the config's list by
                                                // id. On a match, it also stores the item in the
                                                // field before the branch is chosen.
                                                val model = if (item.disciplines?.listModelsItems.orEmpty().
                                                                firstOrNull { it.id == disciplineId }.
                                                                also { if (it != null) disciplineItem = it } != null) {
                                                    NotificationEventsModel(
                                                            configModel = item,
                                                            disciplineItem = disciplineItem,
                                                            ntfs = {
                                                                item.appPreferences.getDisciplineNotifications(disciplineItem!!.entity,
                                                                        it.a().e().firstOrNull()?.q().orEmpty()).also { notifications = it }
                                                            }.invoke(),
                                                            eventFeed = FeedModel.create(context = context, configModel = item, entity = it.a()))
                                                } else {
                                                    // If no discipline matches, the feed is still shown,
                                                    // but the model gets no item and empty default
                                                    // settings.
                                                    NotificationEventsModel(
                                                            configModel = item,
                                                            disciplineItem = null,
                                                            ntfs = NotificationsEntity(),
                                                            eventFeed = FeedModel.create(context = context, configModel = item, entity = it.a())
                                                    )
                                                }
                                                Either.Success(model)
                                            }
                                        }
                                    }
                                    .onErrorReturn {
                                        Either.Error(it)
                                    }
                        }
                    }
                }
                .onErrorReturn {
                    Either.Error(it)
                }, modelResource)
    }

}
