/*
 * Renders the onboarding step where the user types an email address and continues.
 * CheckEmailScreen gets a Hilt view model, reads its current view state and hands it, with the
 * view model's methods as callbacks, to the stateless CheckEmailContent, which builds the
 * scaffold, title, email field and continue button. Each edit goes to the view model through
 * onEmailChanged. The keyboard done action and the button share one callback, which clears focus
 * and then asks the view model to continue. Loading, error message and the close-onboarding dialog
 * go to MainScaffold, and dismissing the error calls clearError.
 */
package com.brinotix.common.ui.view.onboarding.checkemail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.input.ValidationTextField
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.coreui.modelnew.items.DialogItemModel
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold

/**
 * Stateful entry point: the only place here that touches the view model, so CheckEmailContent can
 * be previewed with plain values and lambdas.
 */
@Composable
fun CheckEmailScreen(
    modifier: Modifier = Modifier,
    viewModel: CheckEmailViewModel = hiltViewModel()
) {
    // Captured here so the done callback can clear focus, which normally hides the keyboard,
    // before continuing.
    val focusManager = LocalFocusManager.current

    // Both the state and the validity flag are read from viewModel.viewState.value on each
    // composition of this function, not kept in local state.
    CheckEmailContent(
        modifier = modifier,
        viewState = viewModel.viewState.value,
        isValidationSuccess = viewModel.viewState.value.isEmailValid(),
        onClearTextClick = viewModel::clearEmail,
        onErrorDialogDismissClicked = viewModel::clearError,
        onEmailChanged = { viewModel.onEmailChanged(it) },
        onActionDone = {
            focusManager.clearFocus()
            viewModel.onContinueClicked()
        }
    )
}

/**
 * Stateless layout. The button is enabled only when viewState.isEmailValid() returns true, while
 * the text field's done action always calls onActionDone.
 */
@Composable
fun CheckEmailContent(
    modifier: Modifier = Modifier,
    viewState: CheckEmailViewStateF2F,
    onEmailChanged: (email: String) -> Unit,
    isValidationSuccess: Boolean = false,
    onClearTextClick: () -> Unit,
    onErrorDialogDismissClicked: () -> Unit,
    onActionDone: () -> Unit
) {
    // One ScrollState is passed to both the nav bar and the scaffold, so both read the same scroll
    // position.
    val scrollState = rememberScrollState()

    // isLoading and errorMessage come straight from viewState; onOkClick is the error dismiss
    // handler.
    MainScaffold(
        modifier = modifier,
        isLoading = viewState.isLoading,
        errorMessage = viewState.errorMessage,
        dialogItem = onCloseOnboardingDialogModel,
        backgroundColor = ThemeValues.colors.background,
        topBar = {
            OnboardingNavBarHost(
                true,
                scrollState = scrollState
            )
        },
        scrollState = scrollState,
        onOkClick = onErrorDialogDismissClicked,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.columnSpacing)
            ) {
                // Only the title is set; no description is passed.
                TitleAndDescriptionOnBoarding(
                    title = translatedString("enter_email_title")
                )
                // A null email is shown as an empty field. isLastField together with onActionDone
                // lets the keyboard's done action submit the form, taking the same path as the
                // button.
                ValidationTextField(
                    value = viewState.email.orEmpty(),
                    label = translatedString("enter_email_input_field_label"),
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Default.Email,
                            contentDescription = null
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
                    .widthIn(max = ThemeValues.dimension.buttonMaxWidth)
                    .padding(bottom = ThemeValues.dimension.buttonBottomPadding)
                    .fillMaxWidth()
                    .buttonGradientBackground(viewState.isEmailValid()),
                enabled = viewState.isEmailValid(),
                text = translatedString("enter_email_button_title"),
                colors = ThemeValues.colors.primaryButtonColors(),
                onClick = onActionDone
            )
        }
    )
}

/**
 * Each read builds a new DialogItemModel from translated strings.
 */
val onCloseOnboardingDialogModel: DialogItemModel
    /**
     * The getter is composable, so the property can only be read during composition, as
     * CheckEmailContent does.
     */
    @Composable
    get() = DialogItemModel(
        title = translatedString("onboarding_close_dialog_title"),
        description = translatedString("onboarding_close_dialog_description"),
        buttonConfirmLabel = translatedString("onboarding_close_dialog_confirm_button"),
        buttonCancelLabel = translatedString("onboarding_close_dialog_discard_button")
    )

/**
 * Preview of the content alone, with no view model.
 */
@Preview
@Composable
private fun CheckEmailScreenPreview() {
    // Only the email is set and all callbacks do nothing; isValidationSuccess keeps its default of
    // false.
    CheckEmailContent(
        viewState = CheckEmailViewStateF2F(
            email = "user@mail.example"
        ),
        onEmailChanged = {},
        onClearTextClick = {},
        onErrorDialogDismissClicked = {},
        onActionDone = {}
    )
}
