/*
 * Loads the app configuration for the notification settings screen and saves the news and
 * spectator-info toggles, reloading the configuration after each save. loadData must run first,
 * because its switchMap on reloadRelay is what turns a toggle's accept(true) into a fresh
 * configManager.get whose result goes to modelResource.
 */
package com.android.app.ui.viewmodel

import com.android.app.framework.manager.ConfigManager
import com.android.app.ui.model.ConfigModel
import com.android.app.usecase.SaveNewsNotificationsUseCase
import com.android.app.usecase.SaveSpectatorInfoNotificationsUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import handroix.arch.ui.model.Resource
import handroix.arch.ui.viewmodel.BaseViewModel
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
    private val configManager: ConfigManager,
    private val saveNewsNotificationsUseCase: SaveNewsNotificationsUseCase,
    private val saveSpectatorInfoNotificationsUseCase: SaveSpectatorInfoNotificationsUseCase
) : BaseViewModel() {

    /**
     * The initial false triggers the first load; later values only signal a reload.
     */
    private val reloadRelay = BehaviorRelay.createDefault(false)

    val loadingResource = Resource<Boolean>()
    val modelResource = Resource<ConfigModel>()

    fun loadData() {
        val observable = reloadRelay.switchMap {
            configManager.get(loadingResource)
        }
        addEitherDisposable(observable, modelResource)
    }

    fun toggleNews(enabled: Boolean) {
        val observable = saveNewsNotificationsUseCase.execute(
            SaveNewsNotificationsUseCase.Params(enabled)
        ).doOnNext {
            reloadRelay.accept(true)
        }

        addEitherDisposable(observable, loadingResource)
    }

    fun toggleSpectatorInfo(enabled: Boolean) {
        val observable = saveSpectatorInfoNotificationsUseCase.execute(
            SaveSpectatorInfoNotificationsUseCase.Params(enabled)
        ).doOnNext {
            reloadRelay.accept(true)
        }

        addEitherDisposable(observable, loadingResource)
    }
}
