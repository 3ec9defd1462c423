/*
 * Builds the favourites screen for medal notifications from the app configuration, and saves
 * notification settings per country and per discipline. loadData chains reloadRelay into
 * configManager.get. It reshapes each successful ConfigModel into a FavoritesModel holding the
 * favourite country and the favourite disciplines split into two lists, then hands the stream to
 * addEitherDisposable with modelResource. refresh pushes into the same relay to rerun that chain.
 * Each update method sends one analytics event, chosen by isAdvanced, then passes its save stream
 * to addEitherDisposable with loadingResource, the same resource that configManager.get receives.
 */
package com.android.app.ui.viewmodel

import android.annotation.SuppressLint
import com.android.app.entity.NotificationsEntity
import com.android.app.framework.manager.ConfigManager
import com.android.app.framework.manager.analytics.AnalyticsEvent
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.isOly
import com.android.app.isPara
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.FavoritesModel
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.usecase.SaveCountryNotificationsUseCase
import com.android.app.usecase.SaveDisciplineNotificationsUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import handroix.arch.ui.model.Resource
import handroix.arch.ui.viewmodel.BaseViewModel
import javax.inject.Inject

class NotificationsMedalsViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val configManager: ConfigManager,
    private val saveCountryNotificationsUseCase: SaveCountryNotificationsUseCase,
    private val saveDisciplineNotificationsUseCase: SaveDisciplineNotificationsUseCase
) :
    BaseViewModel() {

    /**
     * Starts out holding false, so the switchMap in loadData runs once as soon as its stream is
     * subscribed; only the emission matters, since the value is ignored. Because the relay keeps
     * just its latest value, a refresh made before loadData still yields a single load.
     */
    private val reloadRelay = BehaviorRelay.createDefault(false)

    val loadingResource = Resource<Boolean>()
    val modelResource = Resource<FavoritesModel>()

    @SuppressLint("DefaultLocale")
    fun loadData() {
        // switchMap drops the previous config stream whenever refresh emits again, so only the
        // latest reload can reach modelResource. Calling loadData twice builds two separate chains
        // on the same relay.
        val observable = reloadRelay.switchMap {
            configManager
                .get(loadingResource)
                .map { either ->
                    when (either) {
                        // Errors are passed through unchanged
                        is handroix.arch.Either.Error -> either as handroix.arch.Either<FavoritesModel>
                        is handroix.arch.Either.Success -> {
                            val configModel: ConfigModel = either.a()

                            val favCountry = configModel.favCountry
                            val activeDisciplines = configModel.appPreferences.favouriteDisciplines

                            // A config without disciplines gives empty lists instead of failing.
                            val disciplines: List<ItemModel> = configModel.disciplines?.listModelsItems ?: listOf()

                            // Keeps only disciplines whose id is among the favourites, then splits
                            // them by isOly and isPara; an item matching neither is left out. For
                            // example, with disciplines A, B and C, favourites [A, C], A olympic
                            // and C paralympic, olyDisciplineItems is [A] and paraDisciplineItems
                            // is [C].
                            val disciplinesFiltered = disciplines.filter { activeDisciplines.contains(it.id) }
                            val disciplinesOly = disciplinesFiltered.filter { it.entity.isOly() }
                            val disciplinesPara = disciplinesFiltered.filter { it.entity.isPara() }

                            val model = FavoritesModel(
                                configModel = configModel,
                                countryItem = favCountry,
                                olyDisciplineItems = disciplinesOly,
                                paraDisciplineItems = disciplinesPara
                            )

                            return@map handroix.arch.Either.Success<FavoritesModel>(model)
                        }
                    }
                }
                .onErrorReturn {
                    handroix.arch.Either.a.a(it)
                }
        }

        addEitherDisposable(observable, modelResource)
    }

    fun refresh() {
        reloadRelay.accept(true)
    }

    /**
     * Records analytics before saving. Advanced settings send only the country code and the
     * enabled flag, while other settings send every individual flag. Save progress goes to
     * loadingResource, and nothing here pushes reloadRelay, so modelResource keeps its earlier
     * FavoritesModel until refresh is called.
     */
    fun updateCountryNotifications(item: ItemModel, ntfs: NotificationsEntity) {
        // ANALYTICS
        // Notifications Preferences Advanced NOC Settings Modified
        if (ntfs.isAdvanced()) {
            analyticsManager.trackConfigEvent(
                eventType = AnalyticsEvent.Type.NOTIFICATIONS_CUSTOMIZE_NOC,
                dynamicParams = mapOf(
                    "{p.noc_id}" to item.code(),
                    "{p.notifications}" to ntfs.enabled
                )
            )
        } else {
            // Notifications Preferences Country Configured
            analyticsManager.trackConfigEvent(
                eventType = AnalyticsEvent.Type.NOTIFICATIONS_NOC_CONFIGURED,
                dynamicParams = mapOf(
                    "{p.noc_id}" to item.code(),
                    "{p.notifications}" to ntfs.enabled,
                    "{p.start_event}" to ntfs.startEvent,
                    "{p.start_medal_event}" to ntfs.startMedalEvent,
                    "{p.end_event}" to ntfs.endEvent,
                    "{p.end_medal_event}" to ntfs.endMedalEvent,
                    "{p.medallists}" to ntfs.medallist,
                    "{p.broken_record}" to ntfs.brokenRecord
                )
            )
        }

        val params = SaveCountryNotificationsUseCase.Params(countryCode = item.code(), ntfs = ntfs)
        addEitherDisposable(saveCountryNotificationsUseCase.execute(params), loadingResource)
    }

    /**
     * Follows the same order as the country variant, but both events carry the discipline code,
     * whether it is paralympic, and the event selection. all_events_active is true when
     * eventCodeList is empty, and active_odf_events joins the codes with commas, so [X, Y] becomes
     * "X,Y".
     */
    fun updateDisciplineNotifications(item: ItemModel, ntfs: NotificationsEntity) {
        // ANALYTICS
        // Notifications Preferences Advanced Discipline Settings Modified
        if (ntfs.isAdvanced()) {
            analyticsManager.trackConfigEvent(
                eventType = AnalyticsEvent.Type.NOTIFICATIONS_CUSTOMIZE_DISC,
                dynamicParams = mapOf(
                    "{p.odf_id}" to item.code(),
                    "{p.odf_is_paralympic}" to item.entity.isPara(),
                    "{p.notifications}" to ntfs.enabled,
                    "{p.noc_id}" to item.code(),
                    "{p.notifications}" to ntfs.enabled,
                    "{p.start_event}" to ntfs.startEvent,
                    "{p.start_medal_event}" to ntfs.startMedalEvent,
                    "{p.end_event}" to ntfs.endEvent,
                    "{p.end_medal_event}" to ntfs.endMedalEvent,
                    "{p.medallists}" to ntfs.medallist,
                    "{p.broken_record}" to ntfs.brokenRecord,
                    "{p.all_events_active}" to ntfs.eventCodeList.isEmpty(),
                    "{p.active_odf_events}" to ntfs.eventCodeList.joinToString(",")
                )
            )
        } else {
            // Notifications Preferences Discipline Configured
            analyticsManager.trackConfigEvent(
                eventType = AnalyticsEvent.Type.NOTIFICATIONS_DISC_CONFIGURED,
                dynamicParams = mapOf(
                    "{p.odf_id}" to item.code(),
                    "{p.odf_is_paralympic}" to item.entity.isPara(),
                    "{p.notifications}" to ntfs.enabled,
                    "{p.start_event}" to ntfs.startEvent,
                    "{p.start_medal_event}" to ntfs.startMedalEvent,
                    "{p.end_event}" to ntfs.endEvent,
                    "{p.end_medal_event}" to ntfs.endMedalEvent,
                    "{p.medallists}" to ntfs.medallist,
                    "{p.broken_record}" to ntfs.brokenRecord,
                    "{p.all_events_active}" to ntfs.eventCodeList.isEmpty(),
                    "{p.active_odf_events}" to ntfs.eventCodeList.joinToString(",")
                )
            )
        }

        // The country save is keyed by item.code(), but this one receives the whole discipline
        // entity.
        val params = SaveDisciplineNotificationsUseCase.Params(discipline = item.entity, ntfs = ntfs)
        addEitherDisposable(saveDisciplineNotificationsUseCase.execute(params), loadingResource)
    }
}
