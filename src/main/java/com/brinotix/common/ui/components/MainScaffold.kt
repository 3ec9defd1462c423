/*
 * Wraps a screen in a Material3 Scaffold with a top bar, background colour, a content area that
 * fills the leftover height and an optional footer, and draws a loader over it while loading. Back
 * handling goes through OnboardingViewModel: while its view state says back navigation is not
 * allowed, system back is routed to the view model, whose state then decides whether the
 * confirmation dialog built from dialogItem appears. A non-null errorMessage shows a separate OK
 * dialog that calls onOkClick. Content scrolls vertically with the caller's or a remembered scroll
 * state unless scrollable is false.
 */
package com.brinotix.common.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.elements.showLoader
import com.android.componentscore.base.mainContentWrapper
import com.android.componentscore.common.thenIf
import com.android.componentscore.floating.OlympicAlertDialog
import com.android.coreui.modelnew.items.DialogItemModel
import com.android.theme.ThemeValues
import com.brinotix.common.ui.view.onboarding.OnboardingViewModel

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MainScaffold(
    modifier: Modifier = Modifier,
    isLoading: Boolean? = null,
    errorMessage: String? = null,
    topBar: @Composable () -> Unit,
    scrollState: ScrollState? = null,
    backgroundColor: Color,
    onOkClick: () -> Unit = {},
    viewModel: OnboardingViewModel = hiltViewModel(),
    dialogItem: DialogItemModel? = null,
    bottomInsetsIgnored: Boolean = false,
    content: @Composable () -> Unit,
    footer: @Composable (() -> Unit)? = null,
    scrollable: Boolean = true
) {
    val viewState by viewModel.viewState
    val dimension = ThemeValues.dimension

    // The BackHandler is registered only while canNavigateBack is false, so otherwise system back
    // is left to default handling. The dialog needs both the visible flag and a non-null
    // dialogItem; with a null dialogItem, back presses still reach onBackPressed but nothing is
    // shown.
    if (viewState.canNavigateBack.not()) {
        BackHandler { viewModel.onBackPressed() }
        if (viewState.isDialogVisible && dialogItem != null) {
            OlympicAlertDialog(
                text = dialogItem.title,
                subText = dialogItem.description,
                positiveBtnText = dialogItem.buttonConfirmLabel,
                negativeBtnText = dialogItem.buttonCancelLabel,
                onNegativeClick = { viewModel.dismissDialog() },
                onPositiveClick = { viewModel.navigateBack() }
            )
        }
    }
    // This dialog is composed independently of the back-confirmation dialog above, so both can be
    // present in the same composition.
    errorMessage?.let { error ->
        OlympicAlertDialog(
            text = error,
            positiveBtnText = "OK",
            onPositiveClick = onOkClick
        )
    }

    // A caller-supplied state lets the caller read or drive the scroll position; otherwise one is
    // remembered across recompositions.
    val resolvedScrollState = scrollState ?: rememberScrollState()
    // Read here so that recomposition switches the bottom padding below as the keyboard opens and
    // closes.
    val isImeVisible = WindowInsets.isImeVisible

    Scaffold(
        modifier = modifier,
        topBar = topBar,
        containerColor = backgroundColor
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .imePadding()
                .padding(top = paddingValues.calculateTopPadding())
                // Side and vertical spacing only when bottom insets are respected; the scaffold's
                // bottom padding is dropped while the keyboard is visible.
                .thenIf(bottomInsetsIgnored.not()) {
                    padding(horizontal = dimension.horizontalPadding)
                        .padding(vertical = dimension.horizontalPadding)
                        .thenIf(isImeVisible.not()) { padding(bottom = paddingValues.calculateBottomPadding()) }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the content box all the height the footer leaves free, which keeps
            // the footer at the bottom of the column.
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                mainContentWrapper(modifier = Modifier
                    .fillMaxWidth()
                    .thenIf(scrollable) { verticalScroll(resolvedScrollState) }) {
                    content()
                }
            }
            footer?.invoke()
        }
    }
    // Composed after the Scaffold so it draws on top; null and false both skip it.
    if (isLoading == true) showLoader()
}
