/*
 * Renders a developer settings screen from a DevModeViewState as a Scaffold with a titled top bar,
 * a snackbar host and a lazy list of sections. A non-null snackbarMessage launches a snackbar. A
 * non-null dialogModel composes a dialog whose toggle, selection and dismiss callbacks become link
 * events on the NavigationListener. Nothing here writes the view state; user actions leave only
 * through the listener.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.android.components.dialog.ComposableDialog
import com.android.componentscore.common.LocalViewProvider
import com.android.componentscore.common.TopNavigationBarState
import com.android.componentscore.common.ViewProvider
import com.android.componentscore.sections.top.TopNavigationBarContent
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.DialogModel
import com.android.coreui.model.DialogModel.SelectionDialogModel
import com.android.coreui.model.DialogModel.TextInputDialogModel
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.EmptyItemModel
import com.android.coreui.modelnew.sections.SectionModel
import com.android.coreui.modelnew.sections.TopNavigationSection
import com.android.theme.ThemeValues
import com.brinotix.common.ui.components.section
import com.brinotix.common.ui.viewmodel.DevModeViewState

import dev.chrisbanes.haze.HazeState

/**
 * Fills the available height inside the Scaffold content area; the view provider is read here
 * because buildSettingsItems runs in the LazyColumn content lambda, which is not composable and
 * cannot read composition locals.
 */
@Composable
fun DevSettingsContainer(
    viewState: DevModeViewState,
    modifier: Modifier = Modifier,
    listener: NavigationListener,
) {
    val sections = viewState.sectionList
    val viewProvider = LocalViewProvider.current
    val modifierWithFullHeight = modifier.fillMaxHeight()
    LazyColumn(
        content = {
            buildSettingsItems(
                sections = sections,
                listener = listener,
                viewProvider = viewProvider,
                scope = this,
            )
        },
        modifier = modifierWithFullHeight,
    )
}

/**
 * Adds one trailing spacer item of the theme's extra-large padding after all sections.
 */
private var itemContent: LazyListScope.() -> Unit = {
    item {
        Spacer(modifier = Modifier.height(ThemeValues.dimension.paddingExtraLarge))
    }
}

/**
 * Emits the sections in list order under the settings-template template; a null or empty list
 * still gets the trailing spacer, so the list always has at least one item.
 */
private fun buildSettingsItems(
    sections: List<SectionModel>?,
    listener: NavigationListener,
    viewProvider: ViewProvider,
    scope: LazyListScope,
) {
    sections?.forEach { section ->
        scope.section(
            rootModifier = Modifier,
            model = section,
            template = "settings-template",
            navigationListener = listener,
            viewProvider = viewProvider,
        )
    }
    itemContent(scope)
}

@Composable
fun DeveloperSettingsTemplate(
    viewState: State<DevModeViewState>,
    title: String,
    listener: NavigationListener,
    modifier: Modifier = Modifier,
) {
    // Both are remembered so the snackbar queue and the haze state shared with the top bar survive
    // recomposition.
    val snackbarState = remember { SnackbarHostState() }
    val hazeState = remember { HazeState() }
    val currentState = viewState.value
    currentState.snackbarMessage
        ?.let { message ->
            LaunchedEffect(snackbarState, message) {
                val latest = viewState.value.snackbarMessage
                if (latest != null) {
                    // Long duration hides the snackbar on its own after a timeout; the call
                    // suspends until then.
                    snackbarState.showSnackbar(
                        latest,
                        duration = SnackbarDuration.Long,
                    )
                }
            }
        }

    // The dialog stays composed while dialogModel is non-null, so closing it depends on the view
    // state clearing that model.
    currentState.dialogModel?.let { dialog ->
        ComposableDialog(
            dialogModel = dialog,
            selectDialogToggle = { state -> dispatchToggle(listener, dialog, state) },
            onOptionSelection = { option -> dispatchSelection(dialog, listener, option) },
            onDismiss = { dispatchHideDialog(listener) },
        )
    }
    Scaffold(
        modifier =
            modifier
                .background(ThemeValues.colors.background)
                .fillMaxSize(),
        topBar = {
            TopNavigationBarContent(
                topNavigationBarState =
                    TopNavigationBarState(
                        model =
                            TopNavigationSection(
                                title = title,
                            ),
                        showBackButton = true,
                        hazeState = hazeState,
                    ),
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarState)
        },
    ) { contentPadding ->
        val contentModifier =
            Modifier
                .background(ThemeValues.colors.background)
                .padding(contentPadding)
        DevSettingsContainer(viewState.value, contentModifier, listener)
    }
}

/**
 * The toggle value is not used; the dialog's own link is forwarded with EmptyItemModel as the
 * item.
 */
private fun dispatchToggle(
    listener: NavigationListener,
    dialog: DialogModel,
    state: Boolean,
) {
    listener.handleItemLink(EmptyItemModel, dialog.getNonNullLink())
}

private fun dispatchSelection(
    dialog: DialogModel,
    listener: NavigationListener,
    selection: String,
) {
    // Store the chosen value in the dialog model before reporting it.
    val updatedModel =
        when (dialog) {
            is SelectionDialogModel -> dialog.copy(selectionKey = selection)
            is TextInputDialogModel -> dialog.copy(result = selection)
            else -> dialog
        }
    // Other dialog types pass through unchanged; choosing "b" in a SelectionDialogModel sends a
    // copy whose selectionKey is "b", together with that copy's link.
    listener.handleLink(updatedModel, updatedModel.getNonNullLink())
}

private fun dispatchHideDialog(listener: NavigationListener) {
    // Sends a link built from the HIDE_DIALOG action value, with EmptyItemModel as the item.
    listener.handleItemLink(
        EmptyItemModel,
        LinkModel(AirshipAction.HIDE_DIALOG.value),
    )
}
