/*
 * Builds the activity's root UI: hosts the items state, creates the overlay state, insets holder
 * and nav controller, attaches the controller to the activity navigator, then lays out
 * RootSlotContent as overlay content with ProvidersContent as the main content.
 */
package com.android.app.ui.view.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.android.app.ui.components.ItemsStateHost
import com.android.app.ui.viewmodel.MainUiState
import com.android.app.ui.viewmodel.MainViewModel
import com.android.components.utils.InsetsHolder
import com.android.components.utils.OverlayLayout
import com.android.components.utils.OverlayState

internal class RootContent(
    private val activity: MainActivity,
    private val route: String,
    private val uiState: State<MainUiState>,
    private val viewModel: MainViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ItemsStateHost(activity.getItemsState())

        // Remembered so the same instances survive recomposition; both the overlay slot and the
        // providers read them.
        val utilsState = remember { OverlayState() }
        val utilsFlow = remember { InsetsHolder() }
        // Only this snapshot of the insets is passed down as ContentInsets.
        val currentlyPlayingUrl = utilsFlow.insets.value

        val navController = rememberNavController()

        // Runs on every composition; LinkClickListener later navigates through this same
        // navigator.
        activity.getNavigator().Attach(navController)

        OverlayLayout(
            state = utilsState,
            overlayContent = RootSlotContent(utilsState, route, uiState, viewModel),
            content = ProvidersContent(
                utilsState,
                utilsFlow,
                activity,
                navController,
                uiState,
                currentlyPlayingUrl
            )
        )
    }
}
