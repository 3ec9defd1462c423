/*
 * Renders a screen where the user types an email to finish registration, linking a Hilt-provided
 * view model to a stateless composable. The screen function takes the view model's observable
 * state and passes its handlers down. The component reads state.value inside its slot lambdas, so
 * the loading indicator, error, email text and button enablement follow each state change. Text
 * edits go to onEmailChanged, clearing the field goes to onRetry, and both the text field's done
 * action and the footer button lead to submitEmail.
 */
package com.brinotix.common.ui.view.onboarding.completeregistrationfacebook

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.input.ValidationTextField
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.R
import com.brinotix.common.ui.components.MainScaffold

@Composable
fun CompleteRegistrationWithEmailScreen(
    modifier: Modifier = Modifier,
    viewModel: CompleteRegistrationWithEmailViewModel = hiltViewModel()
) {
    // The State holder itself is passed rather than its value, so each slot reads the current
    // value where it is drawn.
    val state = viewModel.state
    CompleteRegistrationWithEmailComponent(
        modifier = modifier,
        state = state,
        isValid = viewModel.state.value.isEmailValid(),
        onEmailChanged = viewModel::onEmailChanged,
        onActionDone = viewModel::submitEmail,
        onErrorDismissed = viewModel::onErrorDismissed,
        onClearTextClick = viewModel::onRetry
    )
}

/**
 * The component holds no state of its own and depends only on the given State and callbacks. Of
 * the callbacks, only onClearTextClick has no default, so every caller must supply it.
 */
@Composable
fun CompleteRegistrationWithEmailComponent(
    modifier: Modifier,
    state: State<CompleteRegistrationWithEmailState>,
    isValid: Boolean = false,
    onEmailChanged: (String) -> Unit = {},
    onActionDone: () -> Unit = {},
    onClearTextClick: () -> Unit,
    onErrorDismissed: () -> Unit = {}
) {

    // The focus manager is captured during composition so that the footer button's click lambda
    // can clear focus before it submits.
    val focusManager: FocusManager = LocalFocusManager.current

    // One scroll state is handed to both the scaffold and the nav bar host, so both track the same
    // scroll position.
    val scrollState = rememberScrollState()
    // The arguments are positional, in this order: modifier, loading flag, error message, top bar
    // slot, scroll state, background color, then the callback invoked when the error is dismissed.
    MainScaffold(
        modifier,
        state.value.isLoading,
        state.value.errorMessage,
        {
            OnboardingNavBarHost(
                true,
                scrollState = scrollState
            )
        },
        scrollState,
        ThemeValues.colors.background,
        onErrorDismissed,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TitleAndDescriptionOnBoarding(
                    title = translatedString("enter_email_title")
                )

                // A null email is shown as an empty field. The footer button's enablement and
                // gradient both come from state.value.buttonEnabled(), and the button clears focus
                // before calling onActionDone. The text field's done action calls the same
                // callback without clearing focus.
                ValidationTextField(
                    state.value.email ?: "",
                    translatedString("enter_email_input_field_label"),
                    leadingIcon = {
                        Image(

                            painter = painterResource(id = R.drawable.ic_email),
                            contentDescription = "Email icon",
                            modifier = Modifier.size(
                                width = 18.dp,
                                height = 12.dp,
                            )
                        )
                    },
                    isLastField = true,
                    keyboardType = KeyboardType.Email,
                    onValueChange = onEmailChanged,
                    onClearTextClick = onClearTextClick,
                    onActionDone = onActionDone
                )
            }
        },
        footer = {
            OlympicButton(
                modifier = Modifier
                    .widthIn(max = ThemeValues.dimension.maxWidth)
                    .padding(bottom = ThemeValues.dimension.bottomPadding)
                    .fillMaxWidth()
                    .buttonGradientBackground(state.value.buttonEnabled()),
                text = translatedString("enter_email_button_title"),
                enabled = state.value.buttonEnabled(),
                colors = ThemeValues.colors.primaryButtonColors(),
                onClick = {
                    focusManager.clearFocus()
                    onActionDone()
                }
            )
        }
    )
}
