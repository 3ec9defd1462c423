package com.brinotix.common.ui.viewmodel

/**
 * Extension property for [UpdatePasswordViewState] that checks if the confirm button should be enabled.
 * The button is enabled when all password requirements are met.
 * @return true if all password requirements are met, false otherwise
 */
val UpdatePasswordViewState.buttonEnabled: Boolean
    get() = rules.all { it.isRequired }

/**
 * Extension property for [UpdatePasswordViewState] that determines if the exit dialog should be shown.
 * The dialog is shown if there are any unsaved changes to the password fields.
 * @return true if there are unsaved changes, false otherwise
 */
val UpdatePasswordViewState.showExitWithoutSaveDialog: Boolean
    get() = newPassword.isNotEmpty() || currentPassword.isNotEmpty()
