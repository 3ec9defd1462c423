/*
 * Renders an onboarding step where the user picks a country and ticks consent checkboxes before
 * continuing. The screen composable reads the view model's state and builds a scaffold with a nav
 * bar, the consent content and a footer button. On top of the scaffold it conditionally shows a
 * web view dialog and a full-screen picker dialog. The content composable draws the picker field
 * and one checkbox per consent item. Every user action is forwarded to a view model method, and
 * the only local state is the remembered scroll state.
 */
package com.brinotix.common.ui.view.onboarding.consents

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.input.PickerTextField
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.view.onboarding.checkemail.onCloseOnboardingDialogModel
import com.brinotix.componentsf2f.base.checkbox.CheckboxWithText
import com.brinotix.componentsf2f.dialog.OlympicWebViewDialog
import com.brinotix.componentsf2f.dialog.PickerFullScreenBottomSelectionDialog

@Composable
fun CountryBasedPrivacyPolicyScreen(modifier: Modifier = Modifier, viewModel: CountryConsentsViewModel = hiltViewModel()){
    // Reading through the delegate subscribes this composable to the state, so any new view state
    // triggers recomposition.
    val viewState by viewModel.viewState
    // One scroll state is passed to both the nav bar and the scaffold, so the top bar sees the
    // same scroll position as the content.
    val scrollState = rememberScrollState()
    MainScaffold(
        modifier = modifier,
        isLoading = viewState.isLoading,
        dialogItem = onCloseOnboardingDialogModel,
        backgroundColor = ThemeValues.colors.background,
        topBar = {
            OnboardingNavBarHost(
                showBackButton = false,
                scrollState = scrollState
            )
        },
        scrollState = scrollState,
        content = {
            CountryBasedPrivacyPolicyContent(viewModel = viewModel)
        },
        footer = {
            val continueDisabled = viewState.isContinueEnabled()
            OlympicButton(
                modifier = Modifier
                    .widthIn(max = ThemeValues.dimension.buttonMaxWidth)
                    .padding(bottom = ThemeValues.dimension.contentBottomPadding)
                    .fillMaxWidth()
                    .buttonGradientBackground(
                        enabled = continueDisabled
                    ),
                text = translatedString("enter_email_button_title"),
                enabled = continueDisabled,
                colors = ThemeValues.colors.primaryButtonColors(),
                onClick = viewModel::submitConsents
            )
        }
    )

    // The web dialog exists only while webViewDialogModel is non-null, and its close action calls
    // clearDialog on the view model.
    viewState.webViewDialogModel?.let { model ->
        val title = translatedString("go_back")
        OlympicWebViewDialog(
            model = model,
            onCloseWebDialogClick = { viewModel.clearDialog() },
            buttonText = title
        )
    }

    // The picker is composed only while showSortBottomSheet is true. Its items are rebuilt from
    // toSection() on each such recomposition, its function callback goes to hideLoading and a
    // chosen entry goes to selectCountry.
    if (viewState.showSortBottomSheet) {
        val selectionModels = viewState.toSection()
        PickerFullScreenBottomSelectionDialog(
            modifier = Modifier,
            model = selectionModels,
            function = viewModel::hideLoading,
            onSelect = viewModel::selectCountry
        )
    }
}

@Composable
fun CountryBasedPrivacyPolicyContent(viewModel: CountryConsentsViewModel) {
    // This reads the state's value directly rather than through a delegate, which still registers
    // the read with Compose for recomposition.
    val viewState = viewModel.viewState.value
    Column {
        TitleAndDescriptionOnBoarding(
            title = translatedString("consents_title"),
            description = translatedString("consents_subtitle")
        )
        // The field shows the selected item's title, or the placeholder text while nothing is
        // selected. A click calls showLoading on the view model.
        PickerTextField(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .semantics { role = Role.Button }
                .padding(
                    top = ThemeValues.dimension.contentTopPadding,
                    bottom = ThemeValues.dimension.contentBottomPadding
                ),
            value = viewState.selectedDialogItem?.title ?: translatedString("consents_input_placeholder"),
            onClick = {
                viewModel.showLoading()
            },
            role = Role.DropdownList
        )

        // Items are drawn in list order, each keyed by entity.getIdentifier(). Checkbox toggles
        // and link taps are passed to updateConsentItem and onLinkClicked.
        viewModel.viewState.value.countryConsents.forEach { consentItem ->

            CheckboxWithText(
                modifier = Modifier.padding(ThemeValues.dimension.itemPadding),
                checked = consentItem.isChecked,
                id = consentItem.entity.getIdentifier(),
                text = consentItem.label,
                onCheckedChange = viewModel::updateConsentItem,
                onLinkClick = viewModel::onLinkClicked
            )
        }
    }
}
