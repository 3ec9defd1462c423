package com.brinotix.common.ui.view.onboarding.registerwithpassword

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.input.PasswordTextField
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.view.PasswordValidationRuleComponent
import com.brinotix.common.ui.view.onboarding.checkemail.onCloseOnboardingDialogModel
import com.ownid.sdk.OwnId
import com.ownid.sdk.OwnIdInstance
import com.ownid.sdk.getInstance
import com.ownid.sdk.exception.OwnIdException
import com.ownid.sdk.compose.OwnIdRegisterButton
import com.ownid.sdk.viewmodel.OwnIdEnrollmentViewModel
import com.ownid.sdk.viewmodel.OwnIdLoginViewModel
import com.ownid.sdk.viewmodel.OwnIdRegisterViewModel
import kotlin.reflect.KClass
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel

@Composable
fun RegisterWithPasswordScreenF2F(
    modifier: Modifier = Modifier,
    model: OwnIdRegisterViewModel = registerViewModel(
        OwnId.getInstance(),
        LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
        LocalActivityResultRegistryOwner.current
            ?: error("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"),
    ),
    viewModel: RegisterWithPasswordViewModel =
        hiltViewModel<RegisterWithPasswordViewModel, RegisterWithPasswordViewModel.RegisterWithPasswordViewModelFactory> { factory ->
            factory.create(model)
        },
) {
    // Reading state.value here subscribes this composable to state changes, so every update
    // recomposes the content below.
    val state = viewModel.uiState.value
    RegisterWithPasswordContent(
        modifier,
        state,
        viewModel.ownIdViewModel,
        viewModel::onPasswordChanged,
        viewModel::onSubmitClicked,
        viewModel::onSubmitClicked,
        {},
        viewModel::setLoginId,
        viewModel::onScreenEntered,
        viewModel::onOwnIdError,
    )
}

/**
 * Creates the OwnID register view model and keeps its activity result launcher
 * registered while it stays in composition.
 */
@Composable
private fun registerViewModel(
    ownIdInstance: OwnIdInstance,
    viewModelStoreOwner: ViewModelStoreOwner,
    activityResultRegistryOwner: ActivityResultRegistryOwner,
): OwnIdRegisterViewModel {
    val activityResultRegistry = activityResultRegistryOwner.activityResultRegistry
    val modelClass: KClass<*> = OwnIdRegisterViewModel::class
    // Only the register branch can match here because modelClass is fixed above; any other class
    // throws IllegalArgumentException rather than building a view model with the wrong factory.
    val factory: ViewModelProvider.Factory = when (modelClass) {
        OwnIdLoginViewModel::class -> OwnIdLoginViewModel.Factory(ownIdInstance)
        OwnIdRegisterViewModel::class -> OwnIdRegisterViewModel.Factory(ownIdInstance)
        OwnIdEnrollmentViewModel::class -> OwnIdEnrollmentViewModel.Factory(ownIdInstance)
        else -> throw IllegalArgumentException("Unknown OwnID ViewModel class: $modelClass")
    }
    // The view model is scoped to the given store owner, so it survives recomposition and is
    // shared with anything else asking that owner for the same class.
    val viewModel = composeViewModel(OwnIdRegisterViewModel::class.java, viewModelStoreOwner, factory = factory)
    // Keyed on both the view model and the registry, so a new registry owner disposes the old
    // launcher and registers a fresh one instead of keeping a launcher bound to a stale registry.
    DisposableEffect(viewModel, activityResultRegistry) {
        viewModel.createResultLauncher(activityResultRegistry)
        // Unregistering on dispose keeps the launcher from outliving the composition that created
        // it; createResultLauncher runs again on the next entry.
        DisposableUnregister(viewModel)
    }
    return viewModel
}

@Composable
fun RegisterWithPasswordContent(
    modifier: Modifier,
    viewState: RegisterWithPasswordViewState,
    registerViewModel: OwnIdRegisterViewModel,
    onPasswordChange: (String) -> Unit,
    onContinueButtonClick: () -> Unit,
    onKeyboardActionDone: () -> Unit,
    onErrorDialogDismissClicked: () -> Unit,
    onOwnIdReadyToRegister: (String) -> Unit,
    onOwnIdLogin: () -> Unit,
    onOwnIdError: (OwnIdException) -> Unit,
) {
    // One scroll state is shared by the nav bar and the scaffold so the nav bar can react to the
    // content's scroll position.
    val scrollState = rememberScrollState()
    MainScaffold(
        modifier = modifier,
        isLoading = viewState.isLoading,
        errorMessage = viewState.errorMessage,
        topBar = {
            OnboardingNavBarHost(
                showBackButton = true,
                scrollState = scrollState,
            )
        },
        scrollState = scrollState,
        backgroundColor = ThemeValues.colors.background,
        onOkClick = onErrorDialogDismissClicked,
        dialogItem = onCloseOnboardingDialogModel,
        content = {
            val dimension = ThemeValues.dimension
            Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
            ) {
                TitleAndDescriptionOnBoarding(title = translatedString("create_password_title"))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimension.mediumSpacing),
                    horizontalArrangement = Arrangement.spacedBy(dimension.mediumSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PasswordTextField(
                        modifier = Modifier.weight(1f, false),
                        value = viewState.password,
                        onValueChange = { onPasswordChange(it) },
                        onDone = {
                            onKeyboardActionDone()
                        },
                        isValid = viewState.buttonEnabled,
                        label = translatedString("create_password_input_field_label"),
                    )
                    OwnIdRegisterButton(
                        viewState.email,
                        Modifier.height(56.dp),
                        registerViewModel,
                        { loginId -> if (loginId.isNotBlank()) onOwnIdReadyToRegister(loginId) },
                        { onOwnIdLogin() },
                        onError = { onOwnIdError(it) },
                    )
                }
                PasswordValidationRuleComponent(
                        modifier = Modifier.padding(top = dimension.mediumSpacing),
                        list = viewState.rules,
                )
            }
        },
        footer = {
            val dimension = ThemeValues.dimension
            val colors = ThemeValues.colors.primaryButtonColors()
            val buttonModifier = Modifier
                    .widthIn(max = dimension.buttonMaxWidth)
                    .padding(bottom = dimension.buttonBottomPadding)
                    .fillMaxWidth()
                    .buttonGradientBackground(enabled = viewState.buttonEnabled)
            OlympicButton(
                    text = translatedString("enter_email_button_title"),
                    onClick = { onContinueButtonClick() },
                    modifier = buttonModifier,
                    enabled = viewState.buttonEnabled,
                    colors = colors,
            )
        },
    )
}
