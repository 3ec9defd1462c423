/*
 * Loads a medal table for a widget. Each loadData call pushes its arguments into a relay. bind
 * turns the latest arguments into a stream that reads configuration, then medal standings, and
 * combines them into a MedalTallyModel published through medalResource. A configuration error is
 * passed through without fetching standings. bind must run before loaded data can reach
 * medalResource.
 */
package com.android.app.ui.viewmodel

import com.android.app.entity.MedalStandingsEntity
import com.android.app.framework.manager.ConfigManager
import com.android.app.ui.ext.getMedal
import com.android.app.ui.model.MedalTallyModel
import com.android.app.usecase.GetMedalStandingsUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.ui.model.Resource
import handroix.arch.ui.viewmodel.BindableEitherViewModel
import io.reactivex.Observable
import javax.inject.Inject

class MedalTallyWidgetViewModel @Inject constructor(
    private val configManager: ConfigManager,
    private val schedulerProvider: SchedulerProvider,
    private val getMedalStandingsUseCase: GetMedalStandingsUseCase
) : BindableEitherViewModel() {

    /**
     * Holds isParalympic, refreshTimer and forceUpdate in that order. A BehaviorRelay replays its
     * last value, so a loadData call made before bind is still used once bind subscribes.
     */
    private val reloadRelay = BehaviorRelay.create<Triple<Boolean, Int, Boolean>>()

    val medalResource = Resource<MedalTallyModel>()

    override fun bind() {
        super.bind()
        // switchMap drops the previous request's stream when new arguments arrive, so only the
        // latest loadData call feeds medalResource.
        val observable = reloadRelay.switchMap { triple ->
            getData(triple.first, triple.second, triple.third)
        }

        observable.addEitherDisposable(medalResource)
    }

    private fun getData(isParalympic: Boolean, refreshTimer: Int, forceUpdate: Boolean)
            : Observable<Either<MedalTallyModel>> {
        return configManager.get().switchMap { either ->
            when (either) {
                is Either.Error -> Observable.just<Either<MedalTallyModel>>(either)
                is Either.Success -> {
                    val model = either.a()
                    val countriesListModel = model.countries?.listModelsItems ?: listOf()
                    val atosMedalLabels = model.config.c()
                    // Falls back to an empty code when no "atos" entry or medal is found.
                    val atosMedalCode = atosMedalLabels.k("atos")?.getMedal(isParalympic) ?: ""

                    getMedalStandingsUseCase.execute(GetMedalStandingsUseCase.Params(atosMedalCode, refreshTimer))
                        .switchMap {
                            // A standings result that is not a Success counts as missing data: the
                            // model is still emitted, with no countries and version -1.
                            val medalStandingsModel = it as? Either.Success<MedalStandingsEntity>
                            val medalStandingsEntity = medalStandingsModel?.a()

                            val countriesSchedule = arrayListOf<MedalTallyModel.CountriesSchedule>()

                            // Both sorts are stable, so countries are ordered by rank with ties
                            // broken by noc; ranks 1, 2, 2 for USA, GBR, CHN give USA, CHN, GBR.
                            medalStandingsEntity?.countries?.let { standingsCountries ->
                                val sortedCountries = standingsCountries
                                    .sortedBy { countries -> countries.noc }
                                    .sortedBy { countries -> countries.rank }

                                // Only the top three countries are shown
                                sortedCountries.take(3).forEach { countries ->
                                    val item = countriesListModel.find { item ->
                                        item.code().equals(countries.noc, true)
                                    }

                                    // item is null when no configured country code matches the
                                    // noc, ignoring case.
                                    countriesSchedule.add(MedalTallyModel.CountriesSchedule(countries, item))
                                }
                            }

                            val version = medalStandingsEntity?.version ?: -1L

                            Observable.just(
                                Either.b(MedalTallyModel(model, version, forceUpdate, countriesSchedule))
                            )
                        }
                }
            }
        }
            .onErrorReturn { Either.Error(it) }
            .subscribeOn(schedulerProvider.b())
            .observeOn(schedulerProvider.a())
    }

    /**
     * Each call restarts loading with these arguments.
     */
    fun loadData(isParalympic: Boolean, refreshTimer: Int, forceUpdate: Boolean) {
        reloadRelay.accept(Triple(isParalympic, refreshTimer, forceUpdate))
    }
}
