/*
 * Exposes back-handling state for onboarding to Compose. At creation it records whether the
 * navigator has a previous entry. It then toggles dialog visibility and delegates back navigation
 * to the navigator.
 */
package com.brinotix.common.ui.view.onboarding

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val navigator: RootNavigator,
) : ViewModel() {
    /**
     * The mutable state is private behind the read-only viewState, so only this class changes it.
     */
    private val mutableViewState = mutableStateOf(BackHandlerViewState())
    val viewState: State<BackHandlerViewState> = mutableViewState

    init {
        viewModelScope.launch {
            // This runs in viewModelScope, so canNavigateBack stays false until the coroutine sets
            // it.
            mutableViewState.value = mutableViewState.value.copy(canNavigateBack = navigator.hasPreviousEntry())
        }
    }

    fun navigateBack() {
        navigator.navigateBack(true)
    }

    fun onBackPressed() {
        // A back press does not navigate; it only sets isDialogVisible.
        mutableViewState.value = mutableViewState.value.copy(isDialogVisible = true)
    }

    fun dismissDialog() {
        mutableViewState.value = mutableViewState.value.copy(isDialogVisible = false)
    }
}
