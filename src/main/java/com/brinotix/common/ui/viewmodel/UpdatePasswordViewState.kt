package com.brinotix.common.ui.viewmodel

import com.android.app.entity.LoadableState
import com.android.coreui.modelnew.items.DialogItemModel
import com.brinotix.common.ui.model.PasswordRequirement

/**
 * Immutable screen state; every change goes through copy, so password fields start empty and rules
 * start as PasswordRequirement.defaultRequirements() until replaced.
 */
data class UpdatePasswordViewState(
    override val isLoading: Boolean = false,
    val currentPassword: String = "",
    val newPassword: String = "",
    val exitWithoutSaveDialog: DialogItemModel? = null,
    val rules: List<PasswordRequirement> = PasswordRequirement.defaultRequirements(),
) : LoadableState<UpdatePasswordViewState>() {

    // This state keeps no error message; only the loading flag is applied.
    override fun copy(errorMessage: String?, isLoading: Boolean): UpdatePasswordViewState =
        copy(isLoading = isLoading, currentPassword = currentPassword)
}
