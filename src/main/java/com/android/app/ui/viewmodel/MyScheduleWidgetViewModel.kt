/*
 * Builds the widget's schedule state from the app configuration, live events and medal standings,
 * filtered by the user's favourite disciplines and country. Each loadData call pushes a parameter
 * triple into a relay, and bind maps the latest triple onto the config stream. That stream starts
 * both polling use cases with URLs read from the config and combines their latest results into one
 * MyScheduleModel, which goes to addEitherDisposable together with liveEventsResource. The URLs
 * are kept in fields so that unbind can stop the polling they started.
 */
package com.android.app.ui.viewmodel

import com.android.app.isOly
import com.android.app.framework.manager.ConfigManager
import com.android.app.entity.LiveEventsEntity
import com.android.app.entity.MedalStandingsEntity
import com.android.app.ui.ext.getLive
import com.android.app.ui.ext.getMedal
import com.android.app.ui.model.LiveEventModel
import com.android.app.ui.model.MyScheduleModel
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.usecase.GetLiveEventsUseCase
import com.android.app.usecase.GetMedalStandingsUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import handroix.arch.Either
import handroix.arch.ui.viewmodel.BindableEitherViewModel
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.comparisons.compareValues
import timber.log.Timber

class MyScheduleWidgetViewModel @Inject constructor(
    private val configManager: ConfigManager,
    private val schedulerProvider: handroix.arch.SchedulerProvider,
    private val getLiveEventsUseCase: GetLiveEventsUseCase,
    private val getMedalStandingsUseCase: GetMedalStandingsUseCase
) : BindableEitherViewModel() {
    /**
     * Holds the last URL resolved in bind, so unbind can stop polling on it; it stays null until a
     * successful config has been processed.
     */
    private var liveNowUrl: String? = null
    private var medalStandingsUrl: String? = null

    /**
     * Receives the combined schedule once bind has handed the pipeline to addEitherDisposable.
     */
    val liveEventsResource = handroix.arch.ui.model.Resource<MyScheduleModel>()

    /**
     * The triple holds isParalympic, refreshTimer and forceUpdate. Being a BehaviorRelay, it
     * replays the latest triple to a new subscriber, so loadData may be called before or after
     * bind.
     */
    private val reloadRelay =
        BehaviorRelay.create<Triple<Boolean, Int, Boolean>>()

    override fun bind() {
        super.bind()

        // switchMap drops the previous inner chain whenever loadData pushes a new triple, so
        // results from older parameters stop arriving.
        val observable = reloadRelay.switchMap { (isParalympic, refreshTimer, forceUpdate) ->

            configManager.get().switchMap { config ->
                when (config) {
                    is Either.Error -> Observable.just(config)
                    is Either.Success -> {
                        val model = config.a()
                        val countries =
                            model.countries?.listModelsItems ?: emptyList()
                        val disciplines =
                            model.disciplines?.listModelsItems ?: emptyList()
                        val integrationDataEntity =
                            model.config.c().k("atos")
                        // The elvis fallback keeps both URLs non-null, so the `!!` used below
                        // cannot throw here.
                        liveNowUrl = integrationDataEntity?.getLive(isParalympic) ?: ""
                        medalStandingsUrl =
                            integrationDataEntity?.getMedal(isParalympic) ?: ""

                        // Both requests get the same refreshTimer, and each is keyed by its URL,
                        // which is the same key that unbind later passes to stopPolling.
                        val liveEventsEntity =
                            getLiveEventsUseCase.execute(GetLiveEventsUseCase.Params(
                                liveNowUrl!!,
                                refreshTimer
                            ))
                        val medalStandingsEntity =
                            getMedalStandingsUseCase.execute(
                                GetMedalStandingsUseCase.Params(
                                    medalStandingsUrl!!,
                                    refreshTimer
                                )
                            )

                        // combineLatest emits only after both sources have emitted once, then
                        // re-emits on each new result from either source. A result that is not
                        // Either.Success is cast to null and treated as having no data.
                        Observable.combineLatest(
                            liveEventsEntity,
                            medalStandingsEntity,
                            { liveEventsResult, medalsResult ->
                                val liveEvents =
                                    (liveEventsResult as? Either.Success<LiveEventsEntity>)?.a()
                                val medalStandings =
                                    (medalsResult as? Either.Success<MedalStandingsEntity>)?.a()

                                // These three lists are filled in a single pass over the events,
                                // which keeps the feed's order. A discipline must match the
                                // event's odfCode and also the current Olympic or Paralympic mode,
                                // so an event with no such discipline is logged and skipped.
                                val liveEventsModel: ArrayList<LiveEventModel> = arrayListOf()
                                val otherSportsModel: ArrayList<ItemModel> = arrayListOf()
                                val otherCountriesModel: ArrayList<LiveEventModel> = arrayListOf()
                                liveEvents?.events?.forEach { eve ->
                                    val discipline = disciplines.firstOrNull { dis ->
                                        dis.code() == eve.odfCode && dis.entity.isOly() == isParalympic.not()
                                    }
                                    if (discipline != null) {
                                        // Live events
                                        if (model.appPreferences.favouriteDisciplines.contains(
                                                discipline.id
                                            )
                                        )
                                            liveEventsModel.add(
                                                LiveEventModel(
                                                    model,
                                                    eve,
                                                    discipline,
                                                    countries
                                                )
                                            )
                                        else otherSportsModel.add(discipline)

                                        // Other countries
                                        if (eve.nocs.contains(model.appPreferences.favouriteCountry)
                                                .not()
                                        ) {
                                            // An event counts for the favourite country when its
                                            // nocs list contains the country or, failing that, any
                                            // participant carries that NOC. Otherwise it is left
                                            // out of the countries section.
                                            val isIt = eve.participants.any {
                                                it.NOC == model.appPreferences.favouriteCountry
                                            }
                                            if (isIt) {
                                                otherCountriesModel.add(
                                                    LiveEventModel(
                                                        model,
                                                        eve,
                                                        discipline,
                                                        countries
                                                    )
                                                )
                                            }
                                        } else otherCountriesModel.add(
                                            LiveEventModel(
                                                model,
                                                eve,
                                                discipline,
                                                countries
                                            )
                                        )
                                    } else {
                                        // Unmatched events only produce a verbose log and are
                                        // absent from every section.
                                        Timber.tag("LiveNow")
                                            .v("Discipline not found for event: discipline=${eve.odfCode}, isParalympic=$isParalympic")
                                    }
                                }

                                // Other Countries
                                val mySelectedCountries =
                                    model.appPreferences.favouriteCountry
                                // countryItem is null when no country's code equals the favourite,
                                // and the medal row is null when standings are missing or no noc
                                // matches ignoring case.
                                val countryItem =
                                    countries.firstOrNull { it.code() == mySelectedCountries }
                                val otherCountriesModelEvents =
                                    MyScheduleModel.CountriesSchedule(
                                        countryItem,
                                        otherCountriesModel,
                                        medalStandings?.countries?.firstOrNull {
                                            it.noc.equals(
                                                mySelectedCountries,
                                                ignoreCase = true
                                            )
                                        })

                                // Other sports
                                val sportsItem =
                                    disciplines.filter {
                                        // Lists all favourite disciplines from the config, whether
                                        // or not any live event uses them.
                                        model.appPreferences.favouriteDisciplines.contains(
                                            it.id
                                        )
                                    }

                                // otherSportsModel receives one entry per non-favourite event, so
                                // a discipline with several events appears several times. The set
                                // keeps the first item for each id: for ids A, B, A only the first
                                // A and B survive.
                                val uniqueOtherSportsModel = mutableSetOf<String>().run {
                                    val list: ArrayList<ItemModel> = arrayListOf()
                                    otherSportsModel.forEach {
                                        if (this.add(it.id)) {
                                            list.add(it)
                                        }
                                    }
                                    // compareValues orders a null titleAlternative before any
                                    // non-null one.
                                    list.sortedWith { p1, p2 ->
                                        compareValues(
                                            p1.titleAlternative(),
                                            p2.titleAlternative()
                                        )
                                    }
                                }

                                // Favourites with live events, favourite disciplines and
                                // deduplicated other sports are grouped into the sports section.
                                val myScheduleSports = MyScheduleModel.SportsSchedule(
                                    sportsItem,
                                    liveEventsModel,
                                    uniqueOtherSportsModel
                                )

                                // A version of -1 marks a source that produced no successful data
                                // in this emission.
                                Either.b(
                                    MyScheduleModel(
                                        model,
                                        liveEvents?.version ?: -1,
                                        medalStandings?.version ?: -1,
                                        forceUpdate,
                                        otherCountriesModelEvents,
                                        myScheduleSports
                                    )
                                )
                            })
                    }
                }
            }.onErrorReturn {
                // Sits on the inner chain, so an error becomes an Either.Error value while the
                // relay subscription stays alive for the next loadData.
                Either.Error(it)
            }.subscribeOn(schedulerProvider.b())
                .observeOn(schedulerProvider.a())
        }

        // The pipeline does nothing until this call subscribes it.
        addEitherDisposable(observable, liveEventsResource)
    }

    /**
     * Each call triggers a full rebuild through bind's switchMap and cancels any chain started by
     * an earlier call.
     */
    fun loadData(isParalympic: Boolean, refreshTimer: Int, forceUpdate: Boolean) {
        reloadRelay.accept(Triple(isParalympic, refreshTimer, forceUpdate))
    }

    /**
     * Only the URLs from the latest processed config are stopped; each is skipped if bind never
     * got that far.
     */
    override fun unbind() {
        super.unbind()
        liveNowUrl?.let {
            // stopPolling returns a stream, so it must be subscribed for the stop to run.
            getLiveEventsUseCase.stopPolling(it).subscribe()
        }
        medalStandingsUrl?.let {
            getMedalStandingsUseCase.stopPolling(it).subscribe()
        }
    }
}
