/*
 * Exposes the configuration model to the UI and passes a long-pressed URL to devClipboardResource
 * only when developer mode is enabled. bind() subscribes to a reload relay that switches to a
 * fresh configManager.get call on each emission and publishes the result into modelResource.
 * refresh() pushes into that relay. longPressed() reads app preferences once per call.
 */
package com.android.app.ui.viewmodel

import com.android.app.framework.manager.ConfigManager
import com.android.app.ui.model.ConfigModel
import com.android.app.usecase.GetAppPreferencesUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import handroix.arch.ui.model.Resource
import handroix.arch.ui.viewmodel.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class ConfigViewModel @Inject constructor(
    private val configManager: ConfigManager,
    private val getAppPreferencesUseCase: GetAppPreferencesUseCase
) : BaseViewModel() {

    /**
     * Starts with false so bind() loads at once; the boolean value is ignored and only the
     * emission matters.
     */
    private val reloadRelay = BehaviorRelay.createDefault(false)

    val loadingResource = Resource<Boolean>()
    val modelResource = Resource<ConfigModel>()
    val devClipboardResource = Resource<String>()

    fun bind() {
        val source = reloadRelay.switchMap { configManager.get(loadingResource) }
        addEitherDisposable(source, modelResource)
    }

    fun longPressed(url: String) {
        val source = getAppPreferencesUseCase.execute(Unit)
            .take(1)
            .concatMap { appPreferences ->
                if (appPreferences.isDeveloperModeEnabled) {
                    Observable.just(url)
                } else {
                    Observable.empty<String>()
                }
            }
        addDisposable(source, devClipboardResource)
    }

    fun refresh() {
        reloadRelay.accept(true)
    }
}
