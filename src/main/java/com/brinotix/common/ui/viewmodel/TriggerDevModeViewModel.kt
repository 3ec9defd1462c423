/*
 * Counts rapid taps on a trigger and, once enough land inside a time window, either enables
 * developer mode straight away or asks for a password first. Tap timing lives in a window start
 * time and an atomic counter. Dialogs and thresholds live in one Compose state object that the UI
 * reads. onTriggerClick drives the flow, submitPassword continues it from the password dialog, and
 * dismissDialog returns the state to its defaults.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.usecase.DebugUseCase
import com.android.app.usecase.PasswordVerifier
import com.android.app.usecase.ResetScreenUseCase2
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.DialogModel
import com.android.coreui.model.DialogModel.ConfirmDialogModel
import com.android.coreui.model.DialogModel.TextInputDialogModel
import com.android.coreui.model.LinkModel
import com.android.coreui.usecase.GetConfigModelUseCase
import com.brinotix.common.ResourceIds.Strings
import com.brinotix.common.ui.ext.getFormattedString
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
open class TriggerDevModeViewModel @Inject constructor(
    application: Application,
    private val getConfigModel: GetConfigModelUseCase,
    private val debugEnableDeveloperModeUseCase: DebugUseCase,
    private val triggerResetScreen: ResetScreenUseCase2,
    private val checkPasswordUseCase: PasswordVerifier,
) : AndroidViewModel(application) {

    /**
     * Each show method builds a fresh state with only its own dialog set, so at most one of the
     * two dialogs is present at a time.
     */
    data class TriggerDevModeViewState(
        val dialogModel: DialogModel? = null,
        val passwordRequiredDialog: TextInputDialogModel? = null,
        val devThreshold: Int = 5, // Number of times functionality accessed
        val devWindowsSec: Int = 10, // Time for threshold to be met in seconds
    )

    /**
     * Starting at zero makes the very first click fall outside any window, so that click only
     * opens a new window.
     */
    private var windowStartMillis: Long = 0L // Timestamp of window start in milliseconds
    /**
     * resetAttempts swaps in a new counter instead of setting this one, which is why it is a var.
     */
    private var attemptCount = AtomicInteger(0) // Number of attempts which is threshold-able
    private val mutableState = mutableStateOf(TriggerDevModeViewState())
    val state: State<TriggerDevModeViewState> = mutableState
    init {
        viewModelScope.launch {
            val configModel = getConfigModel.fetchConfigModel()
            // Config loads asynchronously, so clicks made before it arrives use the default 5 taps
            // in 10 seconds.
            if (configModel.isRestrictedRegion) {
                // Restricted regions need more taps within a longer window
                mutableState.value = mutableState.value.copy(
                    devThreshold = 25,
                    devWindowsSec = 15,
                )
            }
        }
    }

    private fun resetState() {
        mutableState.value = TriggerDevModeViewState()
    }

    /**
     * The header text becomes the title and the refresh label becomes the button; its only action
     * is the refresh link.
     */
    private fun showRefreshDialog() {
        val title = getFormattedString(Strings.devModeRefreshButton)
        val message = getFormattedString(Strings.devModeDialogHeader)
        val positive = LinkModel(AirshipAction.REFRESH.value)
        val refreshRequired = ConfirmDialogModel(
            title = message,
            buttonConfirm = title,
            actions = listOf(positive),
        )
        mutableState.value = TriggerDevModeViewState(dialogModel = refreshRequired)
    }

    /**
     * Input is masked by the password transformation, and confirming carries the same refresh link
     * as the refresh dialog.
     */
    private fun showPasswordDialog() {
        val title = getFormattedString(Strings.devModePasswordButton)
        val description = getFormattedString(Strings.devModeDialogHeader)
        val hint = getFormattedString(Strings.devModePasswordHint)
        val positive = LinkModel(AirshipAction.REFRESH.value)
        val enterDevPassword = TextInputDialogModel(
            title = description,
            description = hint,
            visualTransformation = PasswordVisualTransformation(),
            buttonConfirm = title,
            actions = listOf(positive),
        )
        mutableState.value = TriggerDevModeViewState(passwordRequiredDialog = enterDevPassword)
    }

    fun submitPassword(password: String) {
        viewModelScope.launch {
            // Clearing first removes the password dialog even when the check fails, leaving no
            // dialog and no error shown.
            mutableState.value = TriggerDevModeViewState()
            if (checkPasswordUseCase.verifyPassword(password)) {
                debugEnableDeveloperModeUseCase.execute()
                showRefreshDialog()
            }
        }
    }

    fun dismissDialog() {
        resetState()
    }

    fun resetAttempts() {
        attemptCount = AtomicInteger(0)
        windowStartMillis = System.currentTimeMillis()
    }

    /**
     * With defaults, the first click opens a window, clicks two to six raise the count to 5 within
     * 10 seconds, and the sixth triggers the check. A seventh click then starts over.
     */
    fun onTriggerClick() {
        triggerResetScreen.reset()
        val currentMillis = System.currentTimeMillis()
        // An expired window or an already reached threshold starts a new window, and this click is
        // not counted.
        if (windowStartMillis + mutableState.value.devWindowsSec * 1000 <= currentMillis ||
            attemptCount.get() >= mutableState.value.devThreshold
        ) {
            resetAttempts()
        } else {
            attemptCount.incrementAndGet()
            // Only the click that reaches the threshold launches the check, because the next click
            // resets the window.
            if (attemptCount.get() >= mutableState.value.devThreshold) {
                viewModelScope.launch {
                    val configModel = getConfigModel.fetchConfigModel()

                    // When legacy is disabled nothing is shown, and the next click still restarts
                    // the window.
                    if (!configModel.isLegacyEnabled) return@launch

                    // Debug builds skip the password and enable developer mode directly.
                    if (configModel.appInfo.isDebug) {
                        debugEnableDeveloperModeUseCase.execute()
                        showRefreshDialog()
                    } else {
                        showPasswordDialog()
                    }
                }
            }
        }
    }
}
