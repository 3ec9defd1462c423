/*
 * Renders a newsletter preferences screen with consent checkboxes, a language picker, a
 * description and a save button, plus dialogs laid over it. ProfileNewsletterTemplate reads the
 * view model's state and hands it, together with the view model's methods as callbacks, to
 * NewsletterContent. NewsletterContent holds no screen state of its own apart from a remembered
 * HazeState. User actions leave only through the callbacks, and what is shown, including which
 * dialogs are open, comes back only through the ProfileNewsletterViewState fields.
 */
package com.brinotix.common.ui.template

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.input.PickerTextField
import com.android.componentscore.common.TopNavigationBarState
import com.android.componentscore.floating.OlympicAlertDialogItem
import com.android.componentscore.sections.top.TopNavigationBar
import com.android.coreui.modelnew.items.PickerItemModel
import com.android.coreui.modelnew.sections.TopNavigationSection
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.android.translations.translatedStringWithUrl
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.viewmodel.NewsletterViewModel
import com.brinotix.common.ui.viewmodel.ProfileNewsletterViewState
import com.brinotix.componentsf2f.base.checkbox.CheckboxWithText
import com.brinotix.componentsf2f.dialog.PickerFullScreenBottomSelectionDialog
import com.brinotix.componentsf2f.dialog.OlympicWebViewDialog
import dev.chrisbanes.haze.HazeState

/**
 * By default the view model comes from Hilt, scoped to the current navigation entry or activity;
 * passing one in replaces that lookup.
 */
@Composable
fun ProfileNewsletterTemplate(
    modifier: Modifier = Modifier,
    viewModel: NewsletterViewModel = hiltViewModel()
) {
    val viewState = viewModel.state

    // The state value must be a ProfileNewsletterViewState at runtime, because the unchecked cast
    // throws ClassCastException for any other type.
    NewsletterContent(
        modifier = modifier,
        viewState = viewState.value as ProfileNewsletterViewState,
        onCheckedChange = viewModel::toggleSelectedId,
        onPickerClicked = viewModel::showLanguagePicker,
        onDialogSelection = viewModel::selectLanguage,
        onExitWithoutSave = viewModel::onBackPressed,
        onConfirmExitDialog = viewModel::dismissDialog,
        onDismissExitDialog = viewModel::navigateBack,
        onDialogDismiss = viewModel::hideLanguagePicker,
        onErrorDismiss  = viewModel::dismissError,
        onLinkClicked = viewModel::openUrlDialog,
        onCloseWebDialogClick = viewModel::hideWebView,
        onSave = viewModel::saveNewsletter
    )
}

/**
 * Stateless screen body in which every visible element and dialog is derived from viewState.
 * onCheckedChange is the only callback with a default, a no-op, so callers that omit it get
 * checkboxes that never report toggles.
 */
@Composable
fun NewsletterContent(
    modifier: Modifier = Modifier,
    viewState: ProfileNewsletterViewState,
    onCheckedChange: (String) -> Unit = {},
    onPickerClicked: () -> Unit,
    onDialogSelection: (PickerItemModel) -> Unit,
    onExitWithoutSave: () -> Unit,
    onConfirmExitDialog: () -> Unit,
    onDismissExitDialog: () -> Unit,
    onDialogDismiss: () -> Unit,
    onLinkClicked: (url: String) -> Unit,
    onCloseWebDialogClick: () -> Unit,
    onSave: () -> Unit,
    onErrorDismiss: () -> Unit
) {
    // Remembered so the same HazeState instance survives recompositions and the top bar keeps its
    // blur state.
    val hazeState = remember { HazeState() }

    // The footer button is enabled when isLoading is false or null, so a null loading flag behaves
    // like "not loading"; loading and error display are delegated to the scaffold, with
    // onErrorDismiss wired to its OK button.
    MainScaffold(
        modifier = modifier,
        isLoading = viewState.isLoading,
        errorMessage = viewState.errorMessage,
        backgroundColor = ThemeValues.colors.primary,
        onOkClick = onErrorDismiss,
        topBar = {
            TopNavigationBar(
                state =
                    TopNavigationBarState(
                        model = TopNavigationSection(
                            title = translatedString("profile_newsletter_title"),
                        ),
                        hazeState = hazeState,
                        showBackButton = true
                    )
            )

        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Draws one checkbox per consent model, in list order; its checked state is
                // recomputed from the selected ids on each recomposition rather than kept by the
                // checkbox.
                viewState.consentModels.forEach {
                    // An empty title becomes null, so no translation is looked up for it; for
                    // example, a title of "" passes null to CheckboxWithText, while the label is
                    // always translated with URL support.
                    CheckboxWithText(
                        checked = viewState.containsSelectedId(it.identifier),
                        id = it.identifier,
                        title = it.title.takeIf { it.isNotEmpty() }?.let { translatedString(it) },
                        text = translatedStringWithUrl(it.displayLabel),
                        // The item's own code is reported, not the value passed back by the checkbox
                        onCheckedChange = { _ -> onCheckedChange(it.identifier) },
                        onLinkClick = onLinkClicked
                    )
                }

                Spacer(modifier = Modifier.height(ThemeValues.dimension.spacingMedium))

                // With no language selected, languageSelected is null and the field receives an
                // empty string rather than a title.
                PickerTextField(
                    value = viewState.languageSelected?.title.orEmpty(),
                    placeholder = translatedString("profile_personal_details_language_placeholder"),
                    label = translatedString("profile_personal_details_language_label"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .semantics {
                            // The modifier's semantics role is set here, while the role parameter
                            // passed below is DropdownList.
                            role = Role.Button
                        },
                    onClick = {
                        onPickerClicked()
                    },
                    role = Role.DropdownList
                )

                Spacer(modifier = Modifier.height(ThemeValues.dimension.spacingLarge))

                Text(
                    text = translatedString("profile_newsletter_description"),
                    color = ThemeValues.colors.bodyText,
                    style = ThemeValues.typography.body
                )

                // Weighted filler that takes whatever vertical space the Column has left after the
                // items above it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                )


            }
        },
        footer = {
            val buttonModifier =
                Modifier
                    .widthIn(max = ThemeValues.dimension.maxButtonWidth)
                    .padding(bottom = ThemeValues.dimension.spacingMedium)
                    .fillMaxWidth()


            OlympicButton(
                modifier = buttonModifier.buttonGradientBackground(
                    enabled = viewState.isLoading != true
                ),
                text = translatedString("profile_newsletter_save_button_title"),
                enabled = viewState.isLoading != true,
                colors = ThemeValues.colors.primaryGradientButtonColors(),
                onClick = onSave
            )

        },
    )

    // While this composable is in composition, the system back action calls onExitWithoutSave
    // instead of the default back handling.
    BackHandler { onExitWithoutSave() }

    // The picker is composed only while showBottomSheet is true; its content is rebuilt from
    // toSectionModel on each recomposition, dismissal calls onDialogDismiss and a choice calls
    // onDialogSelection.
    if (viewState.showBottomSheet) {
        PickerFullScreenBottomSelectionDialog(
            modifier = Modifier,
            model = viewState.toSectionModel(),
            function = onDialogDismiss,
            onSelect = onDialogSelection
        )
    }


    // The web dialog exists exactly while webViewDialogModel is non-null, and its close button
    // reports through onCloseWebDialogClick.
    viewState.webViewDialogModel?.let {
        OlympicWebViewDialog(
            model = it,
            buttonText = translatedString("go_back"),
            onCloseWebDialogClick = onCloseWebDialogClick
        )
    }

    // The exit dialog is shown whenever exitWithoutSaveDialog is non-null; its positive button
    // calls onConfirmExitDialog and its negative button calls onDismissExitDialog.
    viewState.exitWithoutSaveDialog?.let {
        OlympicAlertDialogItem(
            dialogModel = it,
            onPositiveClick = { onConfirmExitDialog() },
            onNegativeClick = onDismissExitDialog
        )
    }
}
