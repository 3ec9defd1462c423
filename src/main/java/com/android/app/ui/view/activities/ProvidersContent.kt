/*
 * Puts the overlay state and insets holder into composition locals around NavHostScaffold, so
 * every destination and the mini player below it can read the same instances that RootContent
 * created.
 */
package com.android.app.ui.view.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.android.app.ui.viewmodel.MainUiState
import com.android.components.utils.ContentInsets
import com.android.components.utils.InsetsHolder
import com.android.components.utils.LocalInsetsHolder
import com.android.components.utils.LocalOverlayState
import com.android.components.utils.OverlayState

internal class ProvidersContent(
    private val utilsState: OverlayState,
    private val utilsFlow: InsetsHolder,
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val uiState: State<MainUiState>,
    private val currentlyPlayingUrl: ContentInsets
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Both locals are provided in one call, and the content is the scaffold object itself,
        // invoked inside the providers' scope.
        CompositionLocalProvider(
            LocalOverlayState provides utilsState,
            LocalInsetsHolder provides utilsFlow,
            content = NavHostScaffold(
                activity,
                navController,
                uiState,
                currentlyPlayingUrl
            )
        )
    }
}
