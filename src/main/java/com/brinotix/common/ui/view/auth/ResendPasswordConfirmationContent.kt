/*
 * Wraps ResetPasswordConfirmationScreen as an object of a composable function type, with the
 * modifier fixed at construction.
 */
package com.brinotix.common.ui.view.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brinotix.common.ui.view.onboarding.resetpassword.ResetPasswordConfirmationScreen

internal class ResendPasswordConfirmationContent(
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ResetPasswordConfirmationScreen(modifier)
    }
}
