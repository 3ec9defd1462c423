/*
 * Shows an email-verification code entry screen built with Jetpack Compose. The public screen
 * function gets a view model from Hilt, reads its uiState and passes that state to a private
 * component, along with the view model's code-change, verify and resend handlers. That component
 * wraps everything in MainScaffold with a shared scroll state, a loading flag and a fixed
 * close-onboarding dialog. Its content column shows a title, the code field, an optional error and
 * a resend link. User input goes up only through callbacks, and the view model owns every state
 * change.
 */
package com.brinotix.common.ui.view.onboarding.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel

import com.android.componentscore.base.input.CodeField
import com.android.componentscore.base.text.ErrorComponent
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.componentscore.common.noRippleClickable
import com.android.componentscore.common.PreviewCompositionLocals
import com.android.coreui.modelnew.items.ToastItemModel
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.view.onboarding.checkemail.onCloseOnboardingDialogModel

/**
 * Wraps each provider-supplied view state in a remembered MutableState, so the component gets the
 * same State type the view model exposes; no callbacks are wired, so interaction does nothing in
 * previews.
 */
@Composable
@Preview(backgroundColor = 0xFF1D1D1D, showBackground = true)
private fun EmailVerificationCodeScreenPreview(
    @PreviewParameter(EmailVerificationCodeViewStateProvider::class) viewState: EmailVerificationCodeViewState
) {
    PreviewCompositionLocals {
        val uiState = remember {
            mutableStateOf(viewState)
        }
        EmailVerificationCodeComponent(state = uiState)
    }
}

@Composable
private fun EmailVerificationCodeComponent(
    modifier: Modifier = Modifier,
    state: State<EmailVerificationCodeViewState>,
    onCodeChanged: (String) -> Unit = { },
    onSubmitClick: () -> Unit = { },
    onResendClick: () -> Unit = { },
    onItemClick: (item: ToastItemModel) -> Unit = {},
) {
    // One scroll state is shared by the nav bar and the scaffold, so both follow the same scroll
    // position.
    val scrollState = rememberScrollState()
    val isLoading = state.value.isLoading
    // The dialog model is a fixed value and does not come from the view state.
    val dialogItemModel = onCloseOnboardingDialogModel
    MainScaffold(
        modifier = modifier,
        isLoading = isLoading,
        topBar = {
            OnboardingNavBarHost(
                false,
                scrollState = scrollState,
            )
        },
        scrollState = scrollState,
        backgroundColor = ThemeValues.colors.olympicColor34,
        dialogItem = dialogItemModel,
        content = {
            EmailVerificationCodeContent(
                state = state,
                onCodeChanged = onCodeChanged,
                onDone = onSubmitClick,
                onResend = onResendClick
            )
        }
    )
}

/**
 * Reads state.value during composition, so each new view state recomposes the column with the
 * current code, error message and code length.
 */
@Composable
private fun EmailVerificationCodeContent(
    state: State<EmailVerificationCodeViewState>,
    onCodeChanged: (String) -> Unit = { },
    onDone: () -> Unit = { },
    onResend: () -> Unit = { },
) {
    val colors = ThemeValues.colors
    val typography = ThemeValues.typography
    val dimension = ThemeValues.dimension

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        TitleAndDescriptionOnBoarding(
            title = translatedString("verify_email_title"),
            description = translatedString("verify_email_description")
        )

        // The field shakes whenever an invalid-code message is present, and codeLength sets its
        // limit; for example, a codeLength of 6 passes 6 as maxLength. onDone triggers
        // verification.
        CodeField(
            modifier = Modifier.padding(
                vertical = dimension.mediumSpacing
            ),
            value = state.value.code,
            shake = state.value.invalidCodeMessage != null,
            onValueChange = onCodeChanged,
            onDone,
            maxLength = state.value.codeLength,
        )

        // The error row appears only when the message is non-null; clearing the message removes
        // the row and stops the shake.
        state.value.invalidCodeMessage?.let { invalidEmailText ->
            ErrorComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimension.spacingLarge),
                message = invalidEmailText
            )
        }

        // Clickable text with no ripple; the Button role lets accessibility services announce it
        // as a button.
        Text(
            modifier = Modifier
                .noRippleClickable(onClick = onResend)
                .padding(bottom = dimension.smallSpacing)
                .semantics {
                    role = Role.Button
                },
            text = translatedString("verify_email_resend_email_button"),
            style = typography.styleLinkFootnote(),
            color = colors.olympicColor2
        )
    }
}

/**
 * Entry point: the view model defaults to the one hiltViewModel provides, and method references
 * pass events straight to it.
 */
@Composable
fun EmailVerificationCodeScreen(modifier: Modifier = Modifier , viewModel: EmailVerificationCodeViewModel = hiltViewModel()){
    EmailVerificationCodeComponent(
        modifier = modifier,
            state = viewModel.uiState,
            onCodeChanged = viewModel::onCodeChanged,
            onSubmitClick = viewModel::verifyCode,
            onResendClick = viewModel::onResendClick
            )
}
