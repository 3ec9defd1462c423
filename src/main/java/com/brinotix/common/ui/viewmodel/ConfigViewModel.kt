/*
 * Holds the state of a tabbed favourites screen. When created, it fetches the config model in
 * viewModelScope, records whether athletes are enabled and puts the tab back to 0. Later calls
 * change the tab or clear the error message. Each change replaces the whole
 * ProfileFavouritesViewState through copy, so Compose readers of state see one new value per
 * update.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.coreui.usecase.GetConfigModelUseCase
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ConfigViewModel @Inject constructor(
    val getConfigModel: GetConfigModelUseCase,
    val rootNavigator: RootNavigator,
    application: Application,
) : AndroidViewModel(application) {

    private val scrollStateHolder = mutableStateOf(
        value = ProfileFavouritesViewState(),
    )
    /**
     * Exposes the same Compose state object read-only, so only this class can write it.
     */
    val state: State<ProfileFavouritesViewState> get() = scrollStateHolder

    init {
        viewModelScope.launch {
            val previousUiState = scrollStateHolder.value
            // The copy below is built from the state read before this fetch, and the tab is set to
            // 0 whenever the config arrives.
            val model = getConfigModel.fetchConfigModel()
            scrollStateHolder.value = previousUiState.copy(
                isAthleteEnabled = model.entity.isFavouritesAthletesEnabled(),
                selectedTabIndex = 0
            )
        }
    }

    fun navigateBack() {
        rootNavigator.navigateBack()
    }

    fun resetState() {
        // Only errorMessage is cleared; the tab and the other fields stay as they are.
        scrollStateHolder.value = scrollStateHolder.value.copy(
            errorMessage = null
        )
    }

    /**
     * The index is stored as given, with no check against the number of tabs.
     */
    fun selectIndex(index: Int) {
        val previousUiState = scrollStateHolder.value
        scrollStateHolder.value = previousUiState.copy(
            selectedTabIndex = index
        )
    }
}
