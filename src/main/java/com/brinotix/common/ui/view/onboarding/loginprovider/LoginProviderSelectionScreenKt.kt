/*
 * Shows the sign-in provider choice: a title and subtitle, then Google, Facebook and email buttons
 * stacked in a Column and spaced by the theme's m3 dimension. The screen composable reads loading,
 * error and onboarding flags from the view model's viewState and hands them to
 * MainScaffoldContent. Button taps, skip and error dismissal are routed to view model methods. The
 * top bar and the scaffold share one remembered scroll state.
 */
package com.brinotix.common.ui.view.onboarding.loginprovider

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.ScoreResources
import com.android.componentscore.base.button.LoginProviderButton
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffoldContent
import com.brinotix.common.ui.view.onboarding.checkemail.onCloseOnboardingDialogModel

/**
 * Each click handler defaults to a no-op, so this content can be composed without a view model.
 * The buttons appear as Google, Facebook, email, not in parameter order.
 */
@Composable
fun LoginProviderSelectionContentF2F(
    onFacebookClick: () -> Unit = {},
    onGoogleClick: () -> Unit = {},
    onEmailClick: () -> Unit = {}
) {
    val colors = ThemeValues.colors
    val dimens = ThemeValues.dimension

    Column {

        TitleAndDescriptionOnBoarding(
            title = translatedString("sign_in_options_title"),
            subTitle = translatedString("sign_in_options_subtitle")
        )


        // Only this first button pads vertically, which separates it from the title above; the
        // later buttons pad only below.
        LoginProviderButton(
            modifier = Modifier.padding(vertical = dimens.m3()),
            buttonText = translatedString("sign_in_options_google"),
            iconResId = ScoreResources.Drawables.icGoogle,
            colors = ThemeValues.colors,
            onClick = onGoogleClick
        )


        LoginProviderButton(
            modifier = Modifier.padding(bottom = dimens.m3()),
            buttonText = translatedString("sign_in_options_facebook"),
            iconResId = ScoreResources.Drawables.icFacebook,
            colors = colors,
            onClick = onFacebookClick
        )


        // The email button alone overrides its text color, with olympicColor70.
        LoginProviderButton(
            modifier = Modifier.padding(bottom = dimens.m3()),
            buttonText =  translatedString("sign_in_options_email"),
            iconResId = ScoreResources.Drawables.icEmail,
            buttonTextColor = colors.olympicColor70,
            colors = colors,
            onClick = onEmailClick
        )

    }
}

@Composable
fun LoginProviderSelectionScreen(
    modifier: Modifier = Modifier,
    viewModel: LoginProviderViewModel = hiltViewModel()
) {
    val viewState = viewModel.viewState
    // The same remembered scroll state goes to both the nav bar and the scaffold, so both see one
    // scroll position.
    val scrollState = rememberScrollState()
    MainScaffoldContent(
        modifier,
        viewState.value.isLoading,
        viewState.value.errorMessage,
        topBar = {
            OnboardingNavBarHost(
                onShowSkip = !viewState.value.isInOnboarding,
                isInOnboarding = viewState.value.isInOnboarding,
                scrollState = scrollState,
                onSkipClicked = viewModel::onSkipClicked
            )
        },
        scrollState = scrollState,
        onErrorDialogDismissed = viewModel::clearError,
        exitOnboardingDialogModel = onCloseOnboardingDialogModel,
        backgroundColor = ThemeValues.colors.screenBackground,
        bottomContentLanguagePicker = {
            val onFacebookClick: () -> Unit = viewModel::onFacebookLoginClicked
            val onGoogleClick: () -> Unit = viewModel::onGoogleLoginClicked
            val onEmailClick: () -> Unit = viewModel::onEmailLoginClicked

            LoginProviderSelectionContentF2F(
                onFacebookClick = onFacebookClick,
                onGoogleClick = onGoogleClick,
                onEmailClick = onEmailClick
            )
        }
    )


}

/**
 * The preview uses the screen's default arguments, so its view model comes from hiltViewModel().
 */
@Preview
@Composable
private fun LoginProviderSelectionScreenPreview() {
    LoginProviderSelectionScreen()
}
