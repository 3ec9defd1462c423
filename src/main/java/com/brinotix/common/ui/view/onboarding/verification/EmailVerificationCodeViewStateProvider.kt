/*
 * Supplies two Compose preview states: a partly entered three-digit code, and an empty code
 * showing the invalid-code message.
 */
package com.brinotix.common.ui.view.onboarding.verification

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class EmailVerificationCodeViewStateProvider: PreviewParameterProvider<EmailVerificationCodeViewState> {
    override val values = sequenceOf(
        EmailVerificationCodeViewState(
          code = "123"
        ),
        EmailVerificationCodeViewState(
            invalidCodeMessage = "Invalid code"
        )
    )
}
