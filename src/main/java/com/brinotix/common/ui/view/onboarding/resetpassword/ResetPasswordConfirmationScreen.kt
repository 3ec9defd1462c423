/*
 * Shows the confirmation that the reset email was sent, with a title and subtitle in the
 * scrollable content and up to three stacked buttons in the footer. Each button tap is handed to
 * ResendPasswordConfirmationViewModel. Loading and error come from the view model's uiState, and
 * OK on the error dialog calls clearError.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold

/**
 * The reset e-mail was sent: back to the sign-in options, send it again, or contact support, over
 * [ResendPasswordConfirmationViewModel], in the form the auth graph's content calls.
 */
@Composable
internal fun ResetPasswordConfirmationScreen(
    modifier: Modifier = Modifier,
    viewModel: ResendPasswordConfirmationViewModel = hiltViewModel(),
) {
    val state = viewModel.uiState.value
    val scrollState = rememberScrollState()
    // Shared base for all three buttons. The width is capped at buttonMaxWidth and then filled, so
    // each button stops at the cap on a wide screen and takes the full width on a narrow one.
    // Bottom padding spaces the buttons apart.
    val button = Modifier.widthIn(max = ThemeValues.dimension.buttonMaxWidth)
        .padding(bottom = ThemeValues.dimension.defaultPadding)
        .fillMaxWidth()
    MainScaffold(
        modifier = modifier,
        isLoading = state.isLoading,
        errorMessage = state.errorMessage,
        topBar = { OnboardingNavBarHost(scrollState = scrollState) },
        scrollState = scrollState,
        backgroundColor = ThemeValues.colors.background,
        onOkClick = viewModel::clearError,
        content = {
            TitleAndDescriptionOnBoarding(
                title = translatedString("email_sent_title"),
                description = translatedString("email_sent_subtitle"),
            )
        },
        footer = {
            Column {
                // The back-to-login button appears only when state asks for it, and it is the only
                // one drawn with the gradient background.
                if (state.showBackToLoginButton) {
                    OlympicButton(
                        modifier = button.buttonGradientBackground(true),
                        text = translatedString("email_sent_primary_button_title"),
                        enabled = true,
                        colors = ThemeValues.colors.primaryButtonColors(),
                        onClick = viewModel::navigateBack,
                    )
                }
                // The resend button is always enabled, and every tap calls sendResetEmail again.
                OlympicButton(
                    modifier = button,
                    text = translatedString("email_sent_resend_button_title"),
                    enabled = true,
                    colors = ThemeValues.colors.primaryButtonColors(),
                    onClick = viewModel::sendResetEmail,
                )
                // The third button calls loadResetEmailText and uses the plain shared modifier,
                // with no gradient.
                OlympicButton(
                    modifier = button,
                    text = translatedString("email_sent_secondary_button_title"),
                    enabled = true,
                    colors = ThemeValues.colors.primaryButtonColors(),
                    onClick = viewModel::loadResetEmailText,
                )
            }
        },
    )
}
