/*
 * Renders the registration step that finishes sign-up through a chosen social provider or email.
 * The screen reads RegistrationSocialMediaViewModel's state and wraps the content in MainScaffold,
 * taking the loading flag from that state. One scroll state is shared between the top bar and the
 * scaffold. The content picks title and subtitle strings by platform, inserts the user's email
 * into the subtitle, and shows a provider button whose click calls submitRegistration. Two helpers
 * map the platform to the button label and icon.
 */
package com.brinotix.common.ui.view.onboarding.registrationsocialmedia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.app.AppConstants
import com.android.app.entity.gigya.SocialPlatform
import com.android.app.entity.gigya.SocialPlatform.FacebookPlatform
import com.android.app.entity.gigya.SocialPlatform.GooglePlatform
import com.android.app.entity.gigya.SocialPlatform.SitePlatform
import com.android.componentscore.ScoreResources
import com.android.componentscore.base.button.LoginProviderButton
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold

@Composable
fun SocialUserRegistrationScreen(
    modifier: Modifier = Modifier,
    viewModel: RegistrationSocialMediaViewModel = hiltViewModel()
) {
    // Created once here and passed to both the nav bar and the scaffold, so they observe the same
    // scroll position.
    val scrollState = rememberScrollState()
    MainScaffold(
        modifier = modifier,
        topBar = { OnboardingNavBarHost(showBackButton = true, scrollState = scrollState) },
        backgroundColor = ThemeValues.colors.background,
        content = { SocialUserRegistrationContent(viewModel = viewModel) },
        isLoading = viewModel.state.value.isLoading,
        scrollState = scrollState,
    )
}


@Composable
fun SocialUserRegistrationContent(
    viewModel: RegistrationSocialMediaViewModel
) {

    val state = viewModel.state
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SitePlatform gets the email wording; any other value, including null, falls to the
        // social wording.
        if (state.value.platform == SitePlatform) {
            TitleAndDescriptionOnBoarding(
                title = translatedString("continue_with_email_title"),
                description = translatedString("continue_with_email_subtitle").replace(
                    oldValue = AppConstants.EMAIL.value,
                    newValue = state.value.email
                )
            )
        } else {
            TitleAndDescriptionOnBoarding(
                title = translatedString("continue_with_social_title"),
                description = translatedString("continue_with_social_subtitle").replace(
                    oldValue = AppConstants.EMAIL.value,
                    newValue = state.value.email
                )
            )
        }
        LoginProviderButton(
            Modifier
                .widthIn(max = ThemeValues.dimension.maxWidth)
                .padding(
                    top = ThemeValues.dimension.spacing,
                    bottom = ThemeValues.dimension.spacing
                )
                .fillMaxWidth(),
            text = buttonText(state.value.platform) ?: "",
            icon = buttonIcon(state.value.platform),
            colorScheme = ThemeValues.colors,
            onClick = viewModel::submitRegistration
        )
    }
}

@Composable
fun buttonIcon(platformValue: SocialPlatform?): Int? {
    // Only Facebook and Google have icons; every other platform and null return null.
    return when (platformValue) {
        FacebookPlatform -> {
            ScoreResources.Drawables.facebookIcon
        }
        GooglePlatform -> {
            ScoreResources.Drawables.googleIcon
        }
        else -> {
            null
        }
    }
}

@Composable
fun buttonText(platformValue: SocialPlatform?): String? {
    // Mirrors buttonIcon: labels exist only for Facebook and Google.
    return when (platformValue) {
        FacebookPlatform -> {
            (translatedString("sign_in_options_facebook"))
        }
        GooglePlatform -> {
            (translatedString("sign_in_options_google"))
        }
        else -> {
            null
        }
    }
}
