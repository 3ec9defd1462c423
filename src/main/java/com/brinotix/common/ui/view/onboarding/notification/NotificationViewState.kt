package com.brinotix.common.ui.view.onboarding.notification

import com.android.app.entity.LoadableState
import com.android.coreui.model.DialogModel.WebViewDialogModel

/**
 * Screen state for the notification opt-in step; loading and error fields come from LoadableState,
 * so the LoadableState copy must forward both to the data-class copy.
 */
data class NotificationViewState(
    val isNotificationEnabled: Boolean = false,
    val isOlympicCommercialEnabled: Boolean = false,
    val webViewDialogModel: WebViewDialogModel? = null,
    val waitingForUserAction: Boolean = false,
    val resolvedLink: String = "",
    override val errorMessage: String? = null,
    override val isLoading: Boolean? = false
) : LoadableState<NotificationViewState>() {
    override fun copy(
        errorMessage: String?,
        isLoading: Boolean
    ): NotificationViewState = copy(
        isNotificationEnabled = isNotificationEnabled,
        errorMessage = errorMessage,
        isLoading = isLoading
    )
}
