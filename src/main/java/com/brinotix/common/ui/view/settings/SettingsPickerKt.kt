/*
 * Renders the settings picker screen for one settings step, reading the current
 * SettingsPickerState from the view model on each composition. The step supplies the top bar title
 * key and the template used to lay out the sections. One HazeState is shared by the top bar and
 * the section list, so both draw from the same haze source. Item link taps go through
 * SettingsPickerListener back to the view model. An alert dialog is layered over the scaffold
 * whenever the state carries one.
 */
package com.brinotix.common.ui.view.settings

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.common.TopNavigationBarState
import com.android.componentscore.floating.OlympicAlertDialog
import com.android.componentscore.sections.top.TopNavigationBar
import com.android.coreui.modelnew.sections.TopNavigationSection
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.components.TabBarSections
import dev.chrisbanes.haze.HazeState

@Composable
fun SettingsPicker(
    modifier: Modifier,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    val state = viewModel.uiState.value
    val dimens = ThemeValues.dimension
    val colors = ThemeValues.colors
    // Remembered so the same HazeState survives recomposition, because both the top bar and
    // TabBarSections must reference one instance.
    val hazeState = remember { HazeState() }
    // Keeps the list scroll position across recompositions of this screen.
    val listState = rememberLazyListState()

    // Scrolling is turned off at scaffold level, so TabBarSections scrolls itself through
    // listState.
    MainScaffold(
        modifier = modifier,
        isLoading = state.isLoading,
        topBar = {
            TopNavigationBar(
                state = TopNavigationBarState(
                    model = TopNavigationSection(
                        title = translatedString(state.step.titleKey),
                    ),
                    showBackButton = true,
                    hazeState = hazeState,
                ),
            )
        },
        backgroundColor = colors.backgroundColor,
        content = {
            TabBarSections(
                sections = state.sections,
                listener = SettingsPickerListener(viewModel),
                template = state.step.template,
                listState = listState,
                hazeState = hazeState,
                modifier = modifier
                    .padding(bottom = dimens.contentBottomPadding)
                    .fillMaxHeight(),
            )
        },
        scrollable = false,
    )

    // A null alertDialog means no dialog is shown. Cancelling asks the view model to dismiss it,
    // while confirming passes the dialog's own link to onLinkConfirmed.
    state.alertDialog?.let {
        OlympicAlertDialog(
            text = it.title,
            subText = it.description,
            positiveBtnText = it.buttonConfirmLabel,
            negativeBtnText = it.buttonCancelLabel,
            onNegativeClick = viewModel::dismissDialog,
            onPositiveClick = { viewModel.onLinkConfirmed(it.link) },
        )
    }
}
