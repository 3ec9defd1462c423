/*
 * Builds the Compose screen where a user whose email is already known signs in, either by typing a
 * password or through the OwnID login button. An OwnID login view model is created first, and the
 * Hilt-built RegistrationEmailViewModel receives it through its assisted factory, so both sign-in
 * paths end up in one screen view model. The UI reads that view model's state for the email,
 * password, validity, loading and error values. It sends password edits, OwnID events, the
 * forgot-password tap and the footer submit back to it.
 */
package com.brinotix.common.ui.view.onboarding.registrationemail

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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.app.AppConstants
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.input.PasswordTextField
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold
import com.android.componentscore.common.isTablet
import com.ownid.sdk.OwnId
import com.ownid.sdk.OwnIdLoginType
import com.ownid.sdk.getInstance
import com.ownid.sdk.compose.OwnIdLoginButton
import com.ownid.sdk.viewmodel.OwnIdLoginViewModel

/**
 * Both defaults are evaluated in order, so the OwnID model exists before hiltViewModel's
 * creationCallback passes it into RegistrationEmailViewModel.Factory.create. The footer button's
 * gradient and enabled flag both follow buttonEnabled. Tapping it calls submitLogin and then
 * clears focus.
 */
@Composable
fun EmailLoginScreen(
    modifier: Modifier = Modifier,
    // OwnID login view model bound to the current activity result registry
    model: OwnIdLoginViewModel = run {
        val ownIdCore = OwnId.getInstance()
        // Fails fast with a clear message when the composition has no ViewModelStoreOwner, instead
        // of failing later inside viewModel().
        val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The OwnID model needs the activity's result registry to launch its flow, so a missing
        // registry owner is treated as an error here too.
        val activity = checkNotNull(LocalActivityResultRegistryOwner.current) {
            "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
        }
        val activityResultRegistry = activity.activityResultRegistry
        val factory = OwnIdLoginViewModel.Factory(ownIdCore)
        // The view model is scoped to the resolved store owner, so it lives as long as that owner
        // and is reused when the screen recomposes.
        val viewModel = viewModel(
            OwnIdLoginViewModel::class.java,
            viewModelStoreOwner = viewModelStoreOwner,
            factory = factory
        )
        // The effect is keyed on both the view model and the registry, so the result launcher is
        // created again whenever either one changes. OwnIdDisposableEffect must return the
        // DisposableEffectResult that the effect block has to end with.
        DisposableEffect(viewModel, activityResultRegistry) {
            viewModel.createResultLauncher(activityResultRegistry)
            OwnIdDisposableEffect(viewModel)
        }
        // As the last expression of run, this becomes the default value of model.
        viewModel
    },
    viewModel: RegistrationEmailViewModel = hiltViewModel(creationCallback = { factory: RegistrationEmailViewModel.Factory ->
        factory.create(
            model
        )
    }),
) {
    // Reads the current state snapshot, and every field used below comes from this one value.
    val viewState = viewModel.viewState.value
    val focusManager = LocalFocusManager.current
    // One scroll state is shared by the top bar and the scaffold, so the nav bar host sees the
    // content's scroll position.
    val scroll = rememberScrollState()

    MainScaffold(
        modifier = modifier,
        isLoading = viewState.isLoading,
        errorMessage = viewState.errorMessage,
        topBar = {
            OnboardingNavBarHost(
                showBackButton = true,
                scrollState = scroll
            )
        },
        scrollState = scroll,
        backgroundColor = ThemeValues.colors.screenBackground,
        onOkClick = viewModel::clearError,
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The subtitle contains the AppConstants.EMAIL placeholder, which is replaced with
                // the user's email. For example, if the placeholder matches the email token in the
                // subtitle, it becomes the typed address.
                TitleAndDescriptionOnBoarding(
                    title = translatedString("insert_password_title"),
                    description = translatedString("insert_password_subtitle")
                        .replace(AppConstants.EMAIL.value, viewState.email)
                )
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = ThemeValues.dimension.defaultPadding),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing)
                ) {
                    // The field is marked valid exactly when the submit button is enabled. Error
                    // text appears only when showPasswordError is set, and otherwise null hides
                    // it.
                    PasswordTextField(
                        modifier = Modifier.weight(1f),
                        value = viewState.password,
                        onValueChange = { viewModel.onPasswordChanged(it) },
                        onDone = { },
                        isValid = viewState.buttonEnabled,
                        errorText = if (viewState.showPasswordError) translatedString(
                            "insert_password_error_message"
                        ) else null,
                        label = translatedString("insert_password_input_field_label")
                    )
                    // The email is passed as a lambda, so the button reads the latest value when
                    // needed. The height is 64dp on tablets and 56dp otherwise. When the flow
                    // starts, the shared loading state is shown, and OwnID errors go to the screen
                    // view model.
                    OwnIdLoginButton(
                        emailHint = { viewState.email },
                        modifier = Modifier.height(if (LocalContext.current.isTablet()) 64.dp else 56.dp),
                        ownIdLoginViewModel = viewModel.ownIdViewModel,
                        type = OwnIdLoginType.Standard,
                        flowStarted = { viewModel.showLoading() },
                        onError = { viewModel.onOwnIdError(it) }
                    )
                }
                // Plain text acts as the forgot-password link, and the tap opens navigation
                // through the view model.
                Text(
                    text = translatedString("insert_password_forgot_button_title"),
                    modifier = Modifier.clickable { viewModel.navigateToForgetPassword() }
                        .semantics {
                            // Marks the clickable text as a button for accessibility services.
                            role = Role.Button
                        },
                    color = ThemeValues.colors.linkTextColor,
                    style = ThemeValues.typography.styleLinkBody()
                )
            }
        },
        footer = {
            val modifierBtn = Modifier.widthIn(
                max = ThemeValues.dimension.buttonMaxWidth
            )
                .padding(bottom = ThemeValues.dimension.defaultPadding)
                .fillMaxWidth()
                .buttonGradientBackground(viewState.buttonEnabled)
            OlympicButton(
                modifier = modifierBtn,
                text = translatedString("insert_password_button_title"),
                enabled = viewState.buttonEnabled,
                onClick = {
                    viewModel.submitLogin()
                    focusManager.clearFocus()
                },
                colors = ThemeValues.colors.primaryButtonColors()
            )
        },
    )
}
