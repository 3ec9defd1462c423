/*
 * Drives startup from FlowStartupViewModel's state: a loader, an error screen whose button calls
 * refresh, or the loaded bottom-navigation content. The loaded content keeps one NavController for
 * the tabs, registers it with the view model, and builds one destination for each menu item and
 * each legacy bottom item, each drawn by its own renderer type.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.android.componentscore.base.elements.Loader
import com.android.componentscore.sections.BottomNavBarSection
import com.android.translations.translatedString
import com.brinotix.common.ui.view.error.GenericErrorTemplate
import com.brinotix.common.ui.viewmodel.FlowStartupViewModel
import com.brinotix.common.ui.viewmodel.StartupViewState
import com.brinotix.common.ui.viewmodel.TriggerDevModeViewModel

/**
 * The startup screen: loads the startup menu and shows each bottom-nav destination's template in
 * its own nested navigation host. The view model is scoped to [viewModelStoreOwner] when one is
 * given, otherwise to the composition's owner.
 */
@Composable
fun StartupTemplate(
    modifier: Modifier = Modifier,
    viewModelStoreOwner: NavBackStackEntry?,
    contentPadding: PaddingValues,
) {
    // checkNotNull throws IllegalStateException when no entry is given and the composition has no
    // ViewModelStoreOwner; when an entry is given, the view model lives as long as that entry.
    val viewModel: FlowStartupViewModel =
        hiltViewModel(viewModelStoreOwner ?: checkNotNull(LocalViewModelStoreOwner.current))

    when (val state = viewModel.startupViewState.value) {
        StartupViewState.Loading -> Loader()
        is StartupViewState.Error -> GenericErrorTemplate(onClick = viewModel::refresh)
        is StartupViewState.Loaded -> Content(modifier, state, viewModel, contentPadding)
    }
}

@Composable
private fun Content(
    modifier: Modifier,
    state: StartupViewState.Loaded,
    viewModel: FlowStartupViewModel,
    contentPadding: PaddingValues,
    triggerDevModeViewModel: TriggerDevModeViewModel = hiltViewModel(),
) {
    val navController = rememberNavController()
    // Called on every composition, this hands the view model the same controller that
    // BottomNavBarSection drives.
    viewModel.RegisterTabNavController(navController)
    // Id of the destination currently shown; the renderers write it when their content composes.
    val selectedItem = remember { mutableStateOf<String?>(null) }
    // The menu items win over the legacy bottom items, as in the bottom bar itself.
    val startRoute = state.items.getOrNull(state.selectedIndex)?.id
        ?: state.bottomMenuItems.getOrNull(state.selectedIndex)?.id
        ?: return

    // Reached only when selectedIndex points into items or, failing that, into bottomMenuItems.
    // For example, with no items and index 1, the second legacy id is the start; with no match in
    // either list, nothing is drawn, not even the scaffold.
    Scaffold(
        modifier = modifier.padding(contentPadding),
        bottomBar = {
            BottomNavBarSection(
                navController = navController,
                menuItems = state.items,
                legacyItems = state.bottomMenuItems,
                showRibbon = state.isDeveloperModeActive,
                enabled = true,
                ribbonLabel = translatedString("developer_mode_ribbon"),
                onTriggerDevMode = triggerDevModeViewModel::onTriggerClick,
                onTabClick = viewModel::selectMenuItem,
            )
        },
    ) { padding ->
        NavHost(navController = navController, startDestination = startRoute) {
            // Ids must be unique across items and bottomMenuItems, because both lists register
            // routes in this one host.
            state.items.forEach { item ->
                composable(item.id) { entry ->
                    StartupContentRenderer(selectedItem, item, Modifier, entry, padding)
                        .renderContent(this, entry, currentComposer, 0)
                }
            }
            // Legacy items get the same arguments but a different renderer; both receive the
            // host's padding and the shared selectedItem.
            state.bottomMenuItems.forEach { item ->
                composable(item.id) { entry ->
                    StartupContentRendererAlt(selectedItem, item, Modifier, entry, padding)
                        .renderContent(this, entry, currentComposer, 0)
                }
            }
        }
    }
}
