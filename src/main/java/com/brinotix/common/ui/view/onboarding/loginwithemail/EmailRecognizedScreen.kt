/*
 * Shows the step for an email that already has an account, where the user types the password or
 * uses OwnID to link it, and a footer button submits the password. The default arguments build two
 * view models in order. First an OwnIdLoginViewModel is taken from the current
 * ViewModelStoreOwner, with its result launcher tied to the activity result registry. Then the
 * Hilt view model is built through its assisted factory, which receives that OwnID model. Kotlin
 * evaluates default arguments left to right, so model is ready when the creation callback runs.
 * Every field and button reads one viewState snapshot and reports back to the view model.
 */
package com.brinotix.common.ui.view.onboarding.loginwithemail

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.input.PasswordTextField
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.componentscore.common.isTablet
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold
import com.ownid.sdk.OwnId
import com.ownid.sdk.OwnIdLoginType
import com.ownid.sdk.compose.OwnIdLoginButton
import com.ownid.sdk.getInstance
import com.ownid.sdk.viewmodel.OwnIdLoginViewModel

/**
 * The account-merge step (an email that already has an account): the password or OwnID links the provider to it,
 * over [LoginWithEmailViewModel], in the form the auth graph's route calls.
 */
@Composable
fun EmailRecognizedScreenF2F(
    modifier: Modifier = Modifier,
    model: OwnIdLoginViewModel = run {
        // Throws IllegalStateException with this message when the screen is composed with no
        // ViewModelStoreOwner in scope, before any view model is made.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val registry = checkNotNull(LocalActivityResultRegistryOwner.current) {
            "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
        }.activityResultRegistry
        // Stored by class in the owner's store, so later recompositions get the same instance
        // back, and the factory only creates one when the store holds none yet.
        val ownIdViewModel = viewModel(OwnIdLoginViewModel::class.java, owner, factory = OwnIdLoginViewModel.Factory(OwnId.getInstance()))
        // Runs again when either the view model or the registry changes: the previous result is
        // disposed first, then a launcher is created on the current registry. The same dispose
        // also runs when the screen leaves composition.
        DisposableEffect(ownIdViewModel, registry) {
            ownIdViewModel.createResultLauncher(registry)
            OwnIdLauncherDisposable(ownIdViewModel)
        }
        ownIdViewModel
    },
    viewModel: LoginWithEmailViewModel =
        hiltViewModel<LoginWithEmailViewModel, LoginWithEmailViewModel.LoginWithEmailViewModelFactory>(
            creationCallback = { factory -> factory.create(model) }
        ),
) {
    val state = viewModel.viewState.value
    val scrollState = rememberScrollState()
    // Dismissing the error dialog goes through resetErrors.
    MainScaffold(
        modifier = modifier,
        isLoading = state.isLoading,
        errorMessage = state.errorMessage,
        topBar = { OnboardingNavBarHost(scrollState = scrollState) },
        scrollState = scrollState,
        backgroundColor = ThemeValues.colors.background,
        onOkClick = viewModel::resetErrors,
        content = {
            Column {
                // The subtitle's {p.userEmail} placeholder is replaced with the email held in
                // state.
                TitleAndDescriptionOnBoarding(
                    title = translatedString("continue_with_social_title"),
                    description = translatedString("continue_with_social_subtitle", "{p.userEmail}" to state.email),
                )
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = ThemeValues.dimension.defaultPadding),
                    horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
                ) {
                    // weight(1f, fill = false) lets the field take up to the width left beside the
                    // OwnID button without being stretched to it. isValid shares buttonEnabled()
                    // with the footer button, so the two agree, and onDone triggers the same
                    // login.
                    PasswordTextField(
                        modifier = Modifier.weight(1f, fill = false),
                        value = state.password,
                        label = translatedString("continue_with_email_input_field_label"),
                        onValueChange = viewModel::onPasswordChanged,
                        onDone = viewModel::login,
                        isValid = state.buttonEnabled(),
                        errorText = if (state.showPasswordError) translatedString("insert_password_error_message") else null,
                    )
                    // The email hint is passed as a lambda, so it is read only when the button
                    // calls it. LinkSocialAccount selects OwnID's account-linking flow, and the
                    // height is 64.dp on tablets and 56.dp otherwise.
                    OwnIdLoginButton(
                        emailHint = { state.email },
                        modifier = Modifier.height(if (LocalContext.current.isTablet()) 64.dp else 56.dp),
                        ownIdLoginViewModel = viewModel.ownIdViewModel,
                        type = OwnIdLoginType.LinkSocialAccount,
                        flowStarted = viewModel::onOwnIdLoginStart,
                        onError = viewModel::onOwnIdError,
                    )
                }
                // Plain text made clickable; a tap goes straight to navigateToForgotPassword,
                // whatever the password field holds.
                Text(
                    text = translatedString("continue_with_email_forgot_button_title"),
                    modifier = Modifier.clickable { viewModel.navigateToForgotPassword() },
                    color = ThemeValues.colors.linkTextColor,
                    style = ThemeValues.typography.styleLinkBody(),
                )
            }
        },
        footer = {
            OlympicButton(
                modifier = Modifier
                    .widthIn(max = ThemeValues.dimension.buttonMaxWidth)
                    .padding(bottom = ThemeValues.dimension.defaultPadding)
                    .fillMaxWidth()
                    .buttonGradientBackground(state.buttonEnabled()),
                text = translatedString("continue_with_email_button_title"),
                enabled = state.buttonEnabled(),
                colors = ThemeValues.colors.primaryButtonColors(),
                onClick = viewModel::login,
            )
        },
    )
}
