/*
 * Holds the dialog's visibility flag as Compose state and orders the close. showAnimation sets the
 * flag, and dismissAfterDelay clears it, waits, then asks the root navigator to go back.
 */
package com.brinotix.common.ui.animation

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class AnimationDialogViewModel @Inject constructor(
    val rootNavigator: RootNavigator,
    application: Application
) : AndroidViewModel(application) {

    private val _state = mutableStateOf(AnimationDialogState())
    val state: State<AnimationDialogState> = _state

    fun showAnimation() {
        _state.value = _state.value.copy(animationTriggered = true)
    }

    // Starts the exit animation, then navigates away once the delay has passed.
    fun dismissAfterDelay(delayMillis: Long = 0) {
        // The coroutine runs in viewModelScope, so the wait stops if the view model is cleared.
        // With the default delay of 0, navigation follows the flag change with no wait.
        viewModelScope.launch {
            _state.value = _state.value.copy(animationTriggered = false)
            delay(delayMillis)
            rootNavigator.navigateBack()
        }
    }
}
