/*
 * Renders the sign-in options step: a scrollable scaffold with a title, a subtitle and three
 * provider buttons, each forwarding its tap to the matching method of LoginProviderViewModel.
 * Loading and error both come from one read of the view model's viewState, and tapping OK on the
 * error dialog calls clearError. The screen keeps no state of its own beyond the scroll position.
 */
package com.brinotix.common.ui.view.onboarding.loginprovider

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.button.LoginProviderButton
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.view.onboarding.checkemail.onCloseOnboardingDialogModel

/**
 * The auth graph's start: the sign-in options (Google, Facebook, email) over [LoginProviderViewModel], in the form
 * the graph calls.
 */
@Composable
fun LoginProviderSelectionScreen(
    modifier: Modifier = Modifier,
    viewModel: LoginProviderViewModel = hiltViewModel(),
) {
    val viewState = viewModel.viewState.value
    // One remembered scroll state goes to both the nav bar host and the scaffold, so both work
    // from the same scroll position.
    val scrollState = rememberScrollState()
    // The close dialog model comes from the check-email step's package and is reused here
    // unchanged.
    MainScaffold(
        modifier = modifier,
        isLoading = viewState.isLoading,
        errorMessage = viewState.errorMessage,
        topBar = {
            OnboardingNavBarHost(scrollState = scrollState)
        },
        scrollState = scrollState,
        backgroundColor = ThemeValues.colors.screenBackground,
        onOkClick = viewModel::clearError,
        dialogItem = onCloseOnboardingDialogModel,
        content = {
            Column {
                TitleAndDescriptionOnBoarding(
                    title = translatedString("sign_in_options_title"),
                    description = translatedString("sign_in_options_subtitle"),
                )
                // Only this first button is padded on both sides and the rest only below, so each
                // gap between buttons is a single itemSpacing and not two.
                LoginProviderButton(
                    modifier = Modifier.padding(vertical = ThemeValues.dimension.itemSpacing),
                    text = translatedString("sign_in_options_google"),
                    colorScheme = ThemeValues.colors,
                    onClick = viewModel::onGoogleLoginClicked,
                )
                LoginProviderButton(
                    modifier = Modifier.padding(bottom = ThemeValues.dimension.itemSpacing),
                    text = translatedString("sign_in_options_facebook"),
                    colorScheme = ThemeValues.colors,
                    onClick = viewModel::onFacebookLoginClicked,
                )
                LoginProviderButton(
                    modifier = Modifier.padding(bottom = ThemeValues.dimension.itemSpacing),
                    text = translatedString("sign_in_options_email"),
                    colorScheme = ThemeValues.colors,
                    onClick = viewModel::onEmailLoginClicked,
                )
            }
        },
    )
}
