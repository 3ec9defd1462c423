/*
 * Shows the reset-password "email sent" screen: a title and description, a resend link gated by a
 * countdown, and footer buttons. ResetPasswordConfirmationScreen reads the view model's state and
 * binds its methods as callbacks for ResetPasswordConfirmationContent, which lays everything out
 * inside MainScaffold. The resend link keeps its own countdown, starting at 30 and lowered once
 * per second by an effect. While the countdown is above zero, clicks on the link are ignored. A
 * click at zero calls the resend callback and sets the countdown back to 30.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.buttons.secondaryButtonStrokeLine
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold
import kotlinx.coroutines.delay

@Composable
fun ResetPasswordConfirmationContent(
    modifier: Modifier = Modifier,
    viewState: ResetPasswordConfirmationState,
    onContinue: () -> Unit,
    onResend: () -> Unit,
    onContactSupport: () -> Unit,
) {
    // The same scroll state goes to both MainScaffold and OnboardingNavBarHost, so both see one
    // scroll position.
    val scrollState = rememberScrollState()
    MainScaffold(
        modifier = modifier,
        isLoading = viewState.isLoading,
        scrollState = scrollState,
        backgroundColor = ThemeValues.colors.X(),
        content = {
            OnboardingNavBarHost(true, scrollState = scrollState)
        },
        body = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TitleAndDescriptionOnBoarding(
                    title = translatedString(key = "email_sent_title"),
                    description = translatedString(key = "email_sent_subtitle"),
                )
                // Resend goes through the countdown component, so onResend only fires once that
                // component's countdown has reached zero.
                CountDownTimerComponent(onClick = onResend)
            }
        },
        footer = {
            if (viewState.isBackToLoginVisible()) {
                // This primary button appears only when isBackToLoginVisible() returns true, while
                // the secondary button below is always shown.
                OlympicButton(
                    modifier = Modifier
                        .widthIn(max = ThemeValues.dimension.t3())
                        .padding(bottom = ThemeValues.dimension.F2())
                        .fillMaxWidth()
                        .buttonGradientBackground(),
                    title = translatedString(key = "email_sent_primary_button_title"),
                    enabled = true,
                    textColor = ThemeValues.colors.u0(),
                    onClick = onContinue,
                )
            }
            OlympicButton(
                modifier = Modifier
                    .widthIn(max = ThemeValues.dimension.t3())
                    .padding(bottom = ThemeValues.dimension.F2())
                    .fillMaxWidth()
                    .secondaryButtonStrokeLine(),
                title = translatedString(key = "email_sent_secondary_button_title"),
                enabled = true,
                textColor = ThemeValues.colors.V(),
                onClick = onContactSupport,
            )
        },
    )
}

@Composable
fun ResetPasswordConfirmationScreen(
    modifier: Modifier = Modifier,
    viewModel: ResendPasswordConfirmationViewModel = hiltViewModel(),
) {
    // The delegate reads uiState as Compose state, so this screen recomposes whenever the view
    // model publishes a new state.
    val viewState by viewModel.uiState
    ResetPasswordConfirmationContent(
        modifier = modifier,
        viewState = viewState,
        onContinue = viewModel::navigateBack,
        onResend = viewModel::sendResetEmail,
        onContactSupport = viewModel::loadResetEmailText,
    )
}

@Composable
private fun CountDownTimerComponent(
    onClick: () -> Unit,
) {
    // The count is a MutableState rather than a plain var so that the click modifier can reset it.
    // Because it is held by remember, it survives recomposition but starts again at 30 if the
    // component leaves and re-enters composition.
    val countdownState = remember { mutableStateOf(30) }
    var countdown by countdownState

    // The effect is keyed on the count, so each decrement cancels it and launches it again, giving
    // one tick per second. Starting from 30, the count reaches 0 after about 30 seconds and then
    // nothing runs until a reset changes the key.
    LaunchedEffect(key1 = countdown) {
        if (countdown > 0) {
            delay(1000L)
            countdown--
        }
    }

    Text(
        modifier = Modifier
            .padding(top = ThemeValues.dimension.N2())
            .resetCountdownAndRun(countdownState, onClick, 30)
            .semantics { role = Role.Button },
        text = if (countdown > 0) {
            // The placeholder is replaced with the remaining seconds, so at a count of 12 the text
            // shows "12" where "{p.countdown}" was.
            translatedString("email_sent_resend_disabled_button_title")
                .replace("{p.countdown}", countdown.toString())
        } else {
            translatedString("email_sent_resend_button_title")
        },
        color = if (countdown > 0) {
            ThemeValues.colors.J0()
        } else {
            ThemeValues.colors.n()
        },
        style = ThemeValues.typography.l(),
    )
}

// Once the countdown has run out, a click triggers the resend and restarts the countdown.
private fun Modifier.resetCountdownAndRun(
    countdown: MutableState<Int>,
    resend: () -> Unit,
    countdownStart: Int,
) = this.clickable {
    // Setting the count back to countdownStart also changes the LaunchedEffect key, which starts
    // the one-second ticking again.
    if (countdown.value == 0) {
        resend()
        countdown.value = countdownStart
    }
}
