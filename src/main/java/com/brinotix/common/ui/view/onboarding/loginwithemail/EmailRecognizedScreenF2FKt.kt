/*
 * Renders a sign-in screen for an already recognized email, where the user either types a password
 * or links a social account through the OwnID login button. The public composable first resolves
 * an OwnID login view model in its default parameter. That instance is then handed to the Hilt
 * assisted factory of LoginWithEmailViewModel, so it must exist before the Hilt view model is
 * built. The private content composable only reads LoginWithEmailViewState and sends each user
 * action back through callbacks bound to LoginWithEmailViewModel methods.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.input.PasswordTextField
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffoldContent
import com.brinotix.common.ui.ext.isTablet
import com.brinotix.common.ui.view.onboarding.checkemail.onCloseOnboardingDialogModel
import com.ownid.sdk.OwnId
import com.ownid.sdk.OwnIdLoginType
import com.ownid.sdk.R
import com.ownid.sdk.compose.OwnIdLoginButton
import com.ownid.sdk.exception.OwnIdException
import com.ownid.sdk.viewmodel.OwnIdBaseViewModel
import com.ownid.sdk.viewmodel.OwnIdEnrollmentViewModel
import com.ownid.sdk.viewmodel.OwnIdLoginViewModel
import com.ownid.sdk.viewmodel.OwnIdRegisterViewModel
import kotlin.reflect.KClass

@Composable
fun EmailRecognizedScreenF2F(
    modifier: Modifier = Modifier,
    // Resolves the OwnID login view model and binds its activity result launcher to the current registry
    model: OwnIdLoginViewModel = run {
        // The SDK instance is needed by every factory branch below.
        val instance = OwnId.getInstance()
        // checkNotNull throws IllegalStateException with this message when composed without a
        // ViewModelStoreOwner in the composition locals.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val activityResultRegistry = checkNotNull(LocalActivityResultRegistryOwner.current) {
            "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
        }.activityResultRegistry
        val viewModelClass: KClass<out OwnIdBaseViewModel> = OwnIdLoginViewModel::class
        // Maps the class to its SDK factory. With viewModelClass fixed to
        // OwnIdLoginViewModel::class, OwnIdLoginViewModel.Factory(instance) is the one selected.
        val factory: ViewModelProvider.Factory = when (viewModelClass) {
            OwnIdLoginViewModel::class -> OwnIdLoginViewModel.Factory(instance)
            OwnIdRegisterViewModel::class -> OwnIdRegisterViewModel.Factory(instance)
            OwnIdEnrollmentViewModel::class -> OwnIdEnrollmentViewModel.Factory(instance)
            else -> throw IllegalArgumentException("Unknown OwnID ViewModel class: ${OwnIdLoginViewModel::class}")
        }
        // Scoped to viewModelStoreOwner, so recompositions get back the stored instance instead of
        // building a new one with the factory.
        val ownIdViewModel: OwnIdBaseViewModel =
            viewModel(OwnIdLoginViewModel::class.java, viewModelStoreOwner, factory = factory)
        // Keyed on both the view model and the registry, so a change to either disposes the
        // previous effect and registers a fresh result launcher. Cleanup is whatever
        // OwnIdLauncherDisposable does when disposed.
        DisposableEffect(ownIdViewModel, activityResultRegistry) {
            ownIdViewModel.createResultLauncher(activityResultRegistry)
            OwnIdLauncherDisposable(ownIdViewModel)
        }
        // The cast matches the class passed to viewModel above, OwnIdLoginViewModel::class.java.
        ownIdViewModel as OwnIdLoginViewModel
    },
    viewModel: LoginWithEmailViewModel =
        hiltViewModel<LoginWithEmailViewModel, LoginWithEmailViewModel.LoginWithEmailViewModelFactory>(
            creationCallback = { factory -> factory.create(model) }
        ),
) {
    // Read during composition, and the content below is built from this snapshot.
    val viewState = viewModel.viewState.value

    // The OwnID model given to the content comes from viewModel.ownIdViewModel, not from the model
    // parameter directly. Both the continue button and the keyboard Done action call login, while
    // back only clears errors.
    EmailRecognizedScreenContent(
        modifier = modifier,
        state = viewState,
        model = viewModel.ownIdViewModel,
        onPasswordChanged = viewModel::onPasswordChanged,
        onContinueClick = viewModel::login,
        onForgotPasswordClick = viewModel::navigateToForgotPassword,
        onDoneClick = viewModel::login,
        onBackClick = viewModel::resetErrors,
        onOwnIdLoginClick = viewModel::onOwnIdLoginStart,
        onOwnIdError = viewModel::onOwnIdError,
    )
}

@Composable
private fun EmailRecognizedScreenContent(
    modifier: Modifier,
    state: LoginWithEmailViewState,
    model: OwnIdLoginViewModel,
    onPasswordChanged: (String) -> Unit,
    onContinueClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onDoneClick: () -> Unit,
    onBackClick: () -> Unit,
    onOwnIdLoginClick: () -> Unit,
    onOwnIdError: (OwnIdException) -> Unit,
) {
    val scrollState = rememberScrollState()
    // isLoading and emailText are passed positionally to MainScaffoldContent, so their order must
    // match its parameter list.
    val isOwLoading = state.isLoading
    val emailText = state.emailText
    // The dialog model is the shared one from the check-email screen rather than one specific to
    // this screen.
    val onServerErrorDialogModel = onCloseOnboardingDialogModel

    MainScaffoldContent(
        modifier,
        isOwLoading,
        emailText,
        {
            // The nav bar receives the same scrollState that the scaffold gets below.
            OnboardingNavBarHost(true, scrollState = scrollState)
        },
        scrollState,
        ThemeValues.colors.background,
        onBackClick,
        dialogModel = onServerErrorDialogModel,
        content = {
            Column {
                TitleAndDescriptionOnBoarding(
                    titleText = translatedString("continue_with_social_title"),
                    descriptionText = translatedString(
                        "continue_with_social_subtitle",
                        "{p.userEmail}" to "<b>" + state.email + "</b>",
                    ),
                )

                // The two padding modifiers stack: spacingSmall vertically plus spacingMedium on
                // top and spacingLarge on the bottom.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = ThemeValues.dimensions.spacingSmall)
                        .padding(
                            top = ThemeValues.dimensions.spacingMedium,
                            bottom = ThemeValues.dimensions.spacingLarge
                        ),
                    horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimensions.spacingSmall),
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f, fill = false) lets the field use the width left beside the OwnID
                    // button without being forced to fill it. The error text is null unless
                    // hasPasswordError is set, so the field shows no message in the normal state.
                    PasswordTextField(
                        modifier = Modifier.weight(1f, fill = false),
                        value = state.passwordText,
                        label = translatedString("continue_with_email_input_field_label"),
                        onValueChange = onPasswordChanged,
                        onDone = { onDoneClick() },
                        isError = state.hasPasswordError,
                        errorText = if (state.hasPasswordError) translatedString("insert_password_error_message") else null,
                    )

                    val context = LocalContext.current
                    // The button is 64.dp tall on tablets and 56.dp otherwise, keeping it sized
                    // against the password field in the same Row.
                    val isTablet = context.isTablet()
                    // loginIdProvider is a lambda, so the SDK reads state.email whenever it
                    // invokes it. A successful OwnID login calls onOwnIdLoginClick, which is bound
                    // to onOwnIdLoginStart, and SDK failures go to onOwnIdError.
                    OwnIdLoginButton(
                        loginIdProvider = { state.email },
                        modifier = Modifier
                            .height(if (isTablet) 64.dp else 56.dp)
                            .semantics {
                                // Marks the button as a Button for accessibility services.
                                role = Role.Button
                            },
                        model = model,
                        loginType = OwnIdLoginType.LinkSocialAccount,
                        onSuccess = onOwnIdLoginClick,
                        onError = onOwnIdError,
                        style = R.style.OwnIdButton_Default
                    )
                }

                // The forgot-password link is plain clickable text with the button role added.
                // Below it, the bottom Continue button's enabled flag and gradient both come from
                // state.isContinueEnabled().
                Text(
                    text = translatedString("continue_with_email_forgot_button_title"),
                    modifier = Modifier
                        .clickable { onForgotPasswordClick() }
                        .semantics {
                            role = Role.Button
                        },
                    color = ThemeValues.colors.linkText,
                    style = ThemeValues.typography.link,
                )
            }
        },
        bottomContent = {
            OlympicButton(
                Modifier
                    .widthIn(max = ThemeValues.dimensions.buttonMaxWidth)
                    .padding(bottom = ThemeValues.dimensions.spacingMedium)
                    .fillMaxWidth()
                    .buttonGradientBackground(state.isContinueEnabled()),
                translatedString("continue_with_email_button_title"),
                enabled = state.isContinueEnabled(),
                colors = ThemeValues.colors.primaryButtonColors(),
                onClick = { onContinueClick() },
            )
        },
    )
}
