/*
 * Drives a change-password screen with Compose state that holds the current password, the new
 * password and a list of requirement rules. Each rule is re-checked as the new password is typed,
 * and both passwords are submitted through the update use case. Success shows an info toast and
 * navigates back, while failures are mapped by exception type to error toasts. Back presses either
 * leave at once or, when the state flag asks for it, store a confirmation dialog that
 * discardAndExit clears before leaving.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AuthStep
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.entity.gigya.UpdatePasswordEntity
import com.android.app.usecase.UpdatePasswordUseCase
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.ConfigModel
import com.android.coreui.model.LinkModel
import com.android.coreui.model.ToastType
import com.android.coreui.modelnew.items.DialogItemModel
import com.android.coreui.modelnew.items.ToastItemModel
import com.android.coreui.translations.TranslationsProvider
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.model.PasswordRequirement
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    application: Application,
    getConfigModel: GetConfigModelUseCase,
    private val rootNavigator: RootNavigator,
    private val updatePassword: UpdatePasswordUseCase,
    private val toastStateProvider: ToastManager
) : AndroidViewModel(application) {

    /**
     * Observers only get the read-only view below. Every update replaces the value with a copy, so
     * Compose sees a new object.
     */
    private val _state: MutableState<UpdatePasswordViewState> =
        mutableStateOf(UpdatePasswordViewState())
    val state: State<UpdatePasswordViewState> = _state

    private val translations: TranslationsProvider by createTranslations(getConfigModel)

    /**
     * Assigned by the init coroutine at some later point, so reading it before then throws.
     */
    lateinit var config: ConfigModel

    init {
        viewModelScope.launch {
            config = getConfigModel.fetchConfigModel()
        }
    }

    fun onNewPasswordEntered(password: String) {
        // The rules are re-evaluated first so that the password and its rule results land in state
        // with one assignment.
        val updatedRules = buildValidatedItems(password)

        _state.value = _state.value.copy(
            newPassword = password,
            rules = updatedRules
        )
    }

    private fun buildValidatedItems(password: String): List<PasswordRequirement> {
        // Because apply returns its receiver, the mapped list holds the same PasswordRequirement
        // objects, each mutated in place, rather than new copies.
        return _state.value.rules.map { req ->
            req.apply {
                isRequired = matches(password)
            }
        }
    }

    fun onPasswordChanged(password: String) {
        _state.value = _state.value.copy(currentPassword = password)
        // Editing the current password dismisses any toast still showing, such as an earlier
        // wrong-password error.
        toastStateProvider.clear()
    }

    fun submitPasswordUpdate() {
        // handleError is passed as the error callback for the block below.
        launchSafely(_state, ::handleError) {
            updatePassword(
                UpdatePasswordEntity(
                    _state.value.currentPassword,
                    _state.value.newPassword
                )
            )
            // The success toast and the navigation run only if updatePassword returns without
            // throwing.
            toastStateProvider.showToast(
                ToastItemModel(
                    translations.get("toast_message_update_password_success"),
                    ToastType.InfoType
                )
            )
            navigateBack()
        }
    }

    private fun handleError(throwable: Throwable) {
        // A wrong current password and an invalid parameter get their own messages. Any other
        // throwable falls back to the general error text.
        val text = when (throwable) {
            is GigyaCustomException.InvalidLoginIdOrPassword -> translations.get("toast_message_profile_wrong_password_error")
            is GigyaCustomException.InvalidParameter -> translations.get("toast_message_profile_equal_password_error")
            else -> translations.get("toast_message_general_error")
        }
        toastStateProvider.showToast(ToastItemModel(title = text, type = ToastType.ErrorToastStyle))
    }

    fun resetState() {
        // Setting the dialog model to null removes it from state.
        _state.value = _state.value.copy(
            exitWithoutSaveDialog = null
        )
    }

    fun navigateBack() {
        rootNavigator.navigateBack()
    }

    fun onForgotPasswordClicked() {
        // Nothing happens before the init coroutine has assigned config or when the stored
        // email is null.
        if (!::config.isInitialized) return
        config.userEntity.email
            ?.let { email -> rootNavigator.navigateToAuth(AuthStep.ForgetPassword, Routes.Auth.ForgetPassword(email)) }
    }

    fun discardAndExit() {
        // Clearing the dialog first keeps it from lingering in state while navigation happens.
        resetState()
        navigateBack()
    }

    fun onBackPressed() {
        // When the flag is set, a back press only builds the dialog from translated texts and does
        // not leave the screen.
        if (_state.value.showExitWithoutSaveDialog) {
            _state.value = _state.value.copy(
                exitWithoutSaveDialog = DialogItemModel(
                    title = translations.get("profile_data_not_saved_dialog_title"),
                    link = LinkModel(AirshipAction.CONFIRM.value),
                    description = translations.get("profile_data_not_saved_dialog_description"),
                    buttonConfirmLabel = translations.get("profile_data_not_saved_dialog_confirm_button"),
                    buttonCancelLabel = translations.get("profile_data_not_saved_dialog_discard_button")
                )
            )
        } else {
            navigateBack()
        }
    }
}
