/*
 * Loads a countdown entity on demand and publishes it, along with a developer-mode flag, through
 * bindable resources. Each refresh() pushes into a relay. bind() turns each push into a config
 * fetch, then a countdown request built from that config. At each step a thrown error becomes an
 * error Either. All work subscribes on scheduler b() and delivers on a().
 */
package com.android.app.ui.viewmodel

import com.android.app.entity.OmegaCountdownEntity
import com.android.app.framework.manager.ConfigManager
import com.android.app.ui.model.TokyoEndpoint
import com.android.app.usecase.GetAppPreferencesUseCase
import com.android.app.usecase.GetCountdownUseCase
import com.jakewharton.rxrelay2.BehaviorRelay

import handroix.arch.ui.model.Resource
import handroix.arch.ui.viewmodel.BindableEitherViewModel

import io.reactivex.Observable

import javax.inject.Inject

class OmegaCountdownViewModel @Inject constructor(
        private val schedulerProvider: handroix.arch.SchedulerProvider,
        private val configManager: ConfigManager,
        private val getAppPreferencesUseCase: GetAppPreferencesUseCase,
        private val getCountdownUseCase: GetCountdownUseCase
) : BindableEitherViewModel() {

	companion object {
		private const val TAG = "ItemVM"
	}

    val loadingResource: Resource<Boolean> = Resource()
    val countDownResource: Resource<OmegaCountdownEntity> = Resource()
	val devSwitchResource: Resource<Boolean> = Resource()

    /**
     * A BehaviorRelay replays its latest value to new subscribers, so a refresh() called before
     * bind() still starts one load once bound.
     */
    private val refreshRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    override fun bind() {
        super.bind()

        // take(1) uses only the first config emission per refresh. switchMap drops any in-flight
        // config or countdown work when a newer refresh arrives.
        val countDownObservable = refreshRelay
                .switchMap { configManager.get(loadingResource).take(1).onErrorReturn { handroix.arch.Either.Error(it) } }
                // Errors are passed on unchanged; a loaded config triggers the countdown request
                .switchMap { either ->
                    when (either) {
                        is handroix.arch.Either.Error -> {
                            Observable.just(either)
                        }
                        is handroix.arch.Either.Success -> {
                            val model = either.a()
                            // The request takes the endpoint that config.e returns for the
                            // OMEGA_COUNTDOWN key, plus the model's isParalympic flag.
                            getCountdownUseCase.execute(GetCountdownUseCase.Params(
                                    model.config.e(TokyoEndpoint.OMEGA_COUNTDOWN.value),
                                    model.isParalympic)).onErrorReturn { handroix.arch.Either.Error(it) }
                        }
                    }
                }.onErrorReturn { throwable ->
                    handroix.arch.Either.Error(throwable)
                }
                .subscribeOn(schedulerProvider.b())
                .observeOn(schedulerProvider.a())

        // Each request's onErrorReturn turns a thrown error into an error Either without ending
        // the refresh stream, so later refresh() calls still load after an error.
        addEitherDisposable(countDownObservable, countDownResource)
    }

    /**
     * Each click reads preferences again and adds another disposable that feeds devSwitchResource.
     */
    fun clockLogoClicked() {

        val observable = getAppPreferencesUseCase.execute(Unit)
                .subscribeOn(schedulerProvider.b())
                .observeOn(schedulerProvider.a())
                .map { handroix.arch.Either.a.b(it.isDeveloperModeEnabled) }

        addEitherDisposable(observable, devSwitchResource)
    }

    fun refresh() {
        // Only the emission matters; the chain ignores the value true.
        refreshRelay.accept(true)
    }
}
