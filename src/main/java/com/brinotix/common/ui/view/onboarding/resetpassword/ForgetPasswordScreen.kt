/*
 * Renders the forgotten-password form, an email field with a submit button, inside a scaffold that
 * shows a loading state and a dismissable error. ForgetPasswordScreen reads the view model's state
 * and passes its actions as callbacks to the stateless ForgetPasswordContent, which only draws the
 * state it gets and reports user input. Both the keyboard's done action and the button go through
 * the same onActionDone path. That path drops focus first, then asks the view model to resend.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.R
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.input.ValidationTextField
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold

/**
 * Keeps no state of its own apart from scroll position. Every change goes out through the
 * callbacks, so the caller must feed back an updated viewState for the field, button and error to
 * change.
 */
@Composable
internal fun ForgetPasswordContent(
    modifier: Modifier = Modifier,
    viewState: ForgetPasswordViewState,
    onEmailChanged: (String) -> Unit,
    onActionDone: () -> Unit,
    onEmailCleared: () -> Unit,
    onErrorDismissed: () -> Unit,
) {
    // One scroll state is shared by the nav bar and the scaffold, so the nav bar can react to how
    // far the content is scrolled.
    val scrollState = rememberScrollState()
    MainScaffold(
        modifier = modifier,
        isLoading = viewState.isLoading,
        errorMessage = viewState.errorMessage,
        onOkClick = onErrorDismissed,
        backgroundColor = ThemeValues.colors.primaryBackground,
        topBar = {
            OnboardingNavBarHost(showBackButton = true, scrollState = scrollState)
        },
        scrollState = scrollState,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                TitleAndDescriptionOnBoarding(
                    title = translatedString("forgot_password_title"),
                    description = translatedString("forgot_password_subtitle")
                )
                // A null email is shown as empty text. isLastField marks this as the final input,
                // so its done action triggers onActionDone instead of moving to another field.
                ValidationTextField(
                    value = viewState.email.orEmpty(),
                    label = translatedString("forgot_password_input_field_label"),
                    leadingIcon = {
                        Icon(
                            painter = painterResource(R.drawable.ic_email),
                            contentDescription = "",
                            modifier = Modifier,
                            tint = ThemeValues.colors.iconTint
                        )
                    },
                    isLastField = true,
                    keyboardType = KeyboardType.Email,
                    onValueChange = onEmailChanged,
                    onClearTextClick = onEmailCleared,
                    onActionDone = onActionDone
                )
            }
        },
        footer = {
            OlympicButton(
                modifier = Modifier
                    .widthIn(max = ThemeValues.dimension.maxContentWidth)
                    .padding(bottom = ThemeValues.dimension.bottomPadding)
                    .fillMaxWidth()
                    .buttonGradientBackground(viewState.isEmailValid()),
                text = translatedString("forgot_password_button_title"),
                enabled = viewState.isEmailValid(),
                colors = ThemeValues.colors.primaryButtonColors(),
                onClick = onActionDone
            )
        }
    )
}

/**
 * Wires the Hilt-provided view model into the content. Each callback forwards straight to one view
 * model method.
 */
@Composable
internal fun ForgetPasswordScreen(
    modifier: Modifier = Modifier,
    viewModel: ForgetPasswordViewModel = hiltViewModel(),
) {
    // Read during composition, because the focus manager can only be obtained there. The
    // onActionDone lambda uses it later.
    val focus = LocalFocusManager.current
    // Reads the current state snapshot on each composition and passes it down unchanged.
    val viewState = viewModel.state.value
    // onActionDone drops focus from the email field before the request starts. This runs the same
    // way whether the user pressed the button or the keyboard's done action.
    ForgetPasswordContent(
        modifier = modifier,
        viewState = viewState,
        onEmailChanged = {
            viewModel.updateEmail(it)
        },
        onActionDone = {
            focus.clearFocus()
            viewModel.resendPasswordConfirmation()
        },
        onEmailCleared = viewModel::clearEmail,
        onErrorDismissed = viewModel::clearError
    )
}
