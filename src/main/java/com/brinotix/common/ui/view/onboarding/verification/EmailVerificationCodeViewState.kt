/*
 * Holds the code screen's state: typed code, expected length, inline error, plus LoadableState's
 * loading and error fields.
 */
package com.brinotix.common.ui.view.onboarding.verification

import com.android.app.entity.LoadableState

data class EmailVerificationCodeViewState(
    val code: String = "",
    val codeLength: Int = EmailVerificationCodeViewModel.CODE_LENGTH,
    val invalidCodeMessage: String? = null,
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false
): LoadableState<EmailVerificationCodeViewState>() {
    /**
     * Keeps code, length and inline error while replacing only the loading and error fields.
     */
    override fun copy(
        errorMessage: String?,
        isLoading: Boolean
    ) = EmailVerificationCodeViewState(
        code = code,
        codeLength = codeLength,
        invalidCodeMessage = invalidCodeMessage,
        errorMessage = errorMessage,
        isLoading = isLoading
    )
}
