/*
 * Renders the notification settings screen as a top bar with a back button and the detail title,
 * above a lazy list of sections. The view model comes from Hilt by default, and its uiState drives
 * the loading flag, the title and the sections. Item events flow back to the view model through
 * FavoriteSectionCallbacks. An isScreenActive flag is set to true on resume and reset to false on
 * pause or dispose by PauseResetEffectResult.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.android.componentscore.common.TopNavigationBarState
import com.android.componentscore.sections.top.TopNavigationBar
import com.android.coreui.model.AirshipAction
import com.android.coreui.modelnew.sections.TopNavigationSection
import com.android.theme.ThemeValues
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.components.TabBarSections
import com.brinotix.common.ui.viewmodel.NotificationSettingsViewModel
import dev.chrisbanes.haze.HazeState

@Composable
fun NotificationFavoriteTemplate(
    modifier: Modifier = Modifier,
    viewModel: NotificationSettingsViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState

    // Kept across recompositions and given to the section list; the top bar creates its own
    // separate HazeState.
    val hazeState = remember { HazeState() }
    val lazyListState = rememberLazyListState()

    val densityDp = LocalDensity.current
    // The bottom system bar inset, converted from pixels to dp, is applied as bottom padding so
    // the list ends above the system bar area.
    val bottomPadding = with(densityDp) { WindowInsets.systemBars.getBottom(densityDp).toDp() }
    val isScreenActive = remember { mutableStateOf(false) }

    // Keyed on Unit, so recomposition does not restart the effect; it runs on each resume, and its
    // returned result clears the flag on pause.
    LifecycleResumeEffect(Unit) {
        isScreenActive.value = true
        PauseResetEffectResult(this, isScreenActive)
    }

    MainScaffold(
        modifier = modifier,
        isLoading = uiState.isLoading,
        topBar = {
            val navHazeState = remember { HazeState() }

            TopNavigationBar(
                state =
                    TopNavigationBarState(
                        model = TopNavigationSection(title = uiState.detailTitle),
                        showBackButton = true,
                        hazeState = navHazeState,
                    )
            )
        },
        backgroundColor = ThemeValues.colors.background,
        content = {
            TabBarSections(
                sections = uiState.sections,
                listener = FavoriteSectionCallbacks(viewModel),
                template = AirshipAction.NOTIFICATION_SETTINGS.value,
                listState = lazyListState,
                hazeState = hazeState,
                modifier =
                    modifier
                        .padding(bottom = bottomPadding)
                        .fillMaxHeight(),
            )
        },
        // The sections are a lazy list, which scrolls by itself.
        scrollable = false,
    )
}
