/*
 * Renders the password-change screen and connects it to a view model. UpdatePasswordTemplate reads
 * the view model's current state and passes it, with method references as callbacks, to
 * UpdatePasswordContent. UpdatePasswordContent holds no screen data of its own: it draws the
 * fields, rules, save button and forgot-password link from that state, and sends every input or
 * click back through the callbacks. A system back press goes to the view model, and the exit
 * dialog is drawn whenever the state contains one.
 */
package com.brinotix.common.ui.template

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.buttons.PrimaryButton
import com.android.componentscore.base.buttons.buttonShadow
import com.android.componentscore.base.input.PasswordTextField
import com.android.componentscore.common.debounceClickable
import com.android.componentscore.floating.OlympicAlertDialogItem
import com.android.componentscore.sections.top.TopNavigationBar
import com.android.componentscore.common.TopNavigationBarState
import com.android.coreui.modelnew.sections.TopNavigationSection
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.view.PasswordValidationRuleComponent
import com.brinotix.common.ui.viewmodel.ChangePasswordViewModel
import com.brinotix.common.ui.viewmodel.UpdatePasswordViewState
import com.brinotix.common.ui.viewmodel.buttonEnabled
import dev.chrisbanes.haze.HazeState

/**
 * Stateless: each value shown comes from state, and each user action is sent out through a
 * callback, so the screen changes only when the caller supplies a new state.
 */
@Composable
fun UpdatePasswordContent(
    modifier: Modifier = Modifier,
    state: UpdatePasswordViewState,
    onCurrentPasswordUpdated: (String) -> Unit,
    onNewPasswordUpdated: (String) -> Unit,
    onConfirmExitDialog: () -> Unit,
    onDismissExitDialog: () -> Unit,
    onForgetPasswordClick: () -> Unit,
    onSave: () -> Unit,
) {
    val colors = ThemeValues.colors
    val dimensions = ThemeValues.dimension
    // Remembered so the top bar receives the same HazeState instance on every recomposition
    // instead of a new one each time.
    val hazeState = remember {
        HazeState()
    }
    // Height of the system bars at the bottom, kept free below the content
    val bottomPadding = LocalDensity.current.run {
        // The inset is in pixels and converted with the current density, e.g. 63 px at density
        // 2.625 gives 24 dp.
        WindowInsets.systemBars.getBottom(this).toDp()
    }

    // state.isLoading is passed to the scaffold, which receives the loading flag alongside the top
    // bar and content.
    MainScaffold(
        modifier = modifier,
        isLoading = state.isLoading,
        topBar = {
            TopNavigationBar(
                TopNavigationBarState(
                    model = TopNavigationSection(
                        title = translatedString("profile_password_title")
                    ),
                    showBackButton = true,
                    hazeState = hazeState
                )
            )
        },
        backgroundColor = colors.olympicColor22,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(colors.olympicColor22)
                    .padding(
                        start = dimensions.horizontalPadding,
                        end = dimensions.horizontalPadding,
                        bottom = bottomPadding
                    ),
                verticalArrangement = Arrangement.spacedBy(dimensions.contentSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both password fields take their validity from state.buttonEnabled, the same flag
                // that enables the save button, so the fields and the button change validity
                // together.
                PasswordTextField(
                    value = state.currentPassword,
                    onValueChange = { onCurrentPasswordUpdated(it) },
                    onDone = {},
                    isValid = state.buttonEnabled,
                    label = translatedString("profile_password_current_password_description")
                )
                PasswordTextField(
                    value = state.newPassword,
                    onValueChange = { onNewPasswordUpdated(it) },
                    onDone = {},
                    isValid = state.buttonEnabled,
                    label = translatedString("profile_password_new_password_description")
                )
                // Shows the password rules from state.rules, with extra top spacing to separate
                // them from the fields.
                PasswordValidationRuleComponent(
                    Modifier.padding(top = dimensions.sectionSpacing),
                    state.rules
                )
                // Pushes the actions to the bottom of the screen
                Box(
                    Modifier
                        .fillMaxSize()
                        .weight(1f)
                )
                // widthIn comes before fillMaxWidth, so the button fills the column's width only
                // up to buttonMaxWidth. The shadow and the enabled state follow the same flag, so
                // a disabled button is drawn without a shadow.
                PrimaryButton(
                    modifier = Modifier
                        .widthIn(max = ThemeValues.dimension.buttonMaxWidth)
                        .fillMaxWidth()
                        .buttonShadow(state.buttonEnabled),
                    enabled = state.buttonEnabled,
                    text = translatedString("profile_password_confirm_button"),
                    colors = ThemeValues.colors.primaryButtonColors(),
                    onClick = { onSave() }
                )
                // The link is plain text made clickable with a debounced handler, which filters
                // out rapid repeat taps. The Button role lets accessibility services announce it
                // as a button.
                Text(
                    modifier = Modifier
                        .padding(bottom = ThemeValues.dimension.bottomSpacing)
                        .debounceClickable(onClick = { onForgetPasswordClick() })
                        .semantics { role = Role.Button },
                    text = translatedString("continue_with_email_forgot_button_title"),
                    color = ThemeValues.colors.linkColor,
                    style = ThemeValues.typography.styleLinkBody()
                )
            }
        }
    )

    // Drawn outside the scaffold and only when the state holds a dialog model. The positive button
    // goes to onConfirmExitDialog and the negative button to onDismissExitDialog.
    state.exitWithoutSaveDialog?.let { dialogModel ->
        OlympicAlertDialogItem(
            dialogModel = dialogModel,
            onPositiveClick = { onConfirmExitDialog() },
            onNegativeClick = { onDismissExitDialog() }
        )
    }
}

/**
 * Gets the view model from Hilt by default. Passing one in replaces it, for example to supply a
 * specific instance.
 */
@Composable
fun UpdatePasswordTemplate(
    modifier: Modifier = Modifier,
    viewModel: ChangePasswordViewModel = hiltViewModel(),
) {
    // Sends the system back gesture to the view model instead of the default back navigation.
    BackHandler { viewModel.onBackPressed() }

    // Reads the view model's state value during composition and passes it down.
    UpdatePasswordContent(
        modifier = modifier,
        state = viewModel.state.value,
        onCurrentPasswordUpdated = viewModel::onPasswordChanged,
        onNewPasswordUpdated = viewModel::onNewPasswordEntered,
        onSave = viewModel::submitPasswordUpdate,
        onConfirmExitDialog = viewModel::resetState,
        onDismissExitDialog = viewModel::discardAndExit,
        onForgetPasswordClick = viewModel::onForgotPasswordClicked
    )
}
