/*
 * Draws the main NavHost, started from the destination chosen for the activity's launch state and
 * built by NavGraphSetup, then, after it in the same scope, a mini player placed by the content
 * insets. The player appears only outside previews and while the UI state reports it visible.
 */
package com.android.app.ui.view.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.android.app.ui.navigation.startDestinationFor
import com.android.app.ui.viewmodel.MainUiState
import com.android.components.utils.ContentInsets
import com.android.theme.AppTheme
import com.orange.audioforall.sdk.ui.player.MiniPlayer

internal class NavHostScaffold(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val uiState: State<MainUiState>,
    private val currentlyPlayingUrl: ContentInsets
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NavHost(
            navController = navController,
            startDestination = startDestinationFor(activity.launchState),
            modifier = Modifier.background(AppTheme.colors.background)
                .padding(horizontal = 0.dp, vertical = 0.dp).fillMaxSize(),
            builder = NavGraphSetup(activity)
        )

        // The mini player overlay is never drawn in previews
        val isPreview = LocalInspectionMode.current
        // Reading uiState.value during composition means a change to isPlayerVisible recomposes
        // this scaffold.
        if (!isPreview && uiState.value.isPlayerVisible) {
            // The insets' padding keeps the player within the content area, and their expanded
            // flag sets the player's expanded mode.
            Box(modifier = Modifier.padding(currentlyPlayingUrl.padding).fillMaxSize()) {
                // Session events from the player are ignored.
                MiniPlayer(
                    SessionListenerNoop,
                    Modifier.align(Alignment.BottomCenter),
                    expanded = currentlyPlayingUrl.isExpanded
                )
            }
        }
    }
}
