/*
 * Shows a profile favourites screen split into tabs, driven entirely by the state of
 * ConfigViewModel. That state supplies the scaffold's loading and error values, the switch for the
 * athletes tab and the selected tab index. A tap on a tab goes to selectIndex on the view model,
 * and the new index comes back through the state to choose which tab body is composed under the
 * tab row. Dismissing an error calls resetState, and a remembered HazeState is passed to the top
 * navigation bar.
 */
package com.brinotix.common.ui.template

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.app.formatModify
import com.android.componentscore.common.TopNavigationBarState
import com.android.componentscore.sections.top.TopNavigationBar
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.TopNavigationSection
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.components.Tabs
import com.brinotix.common.ui.view.favoritesProfile.FavoriteAthletesTab
import com.brinotix.common.ui.view.favoritesProfile.FavoriteSportsTab
import com.brinotix.common.ui.view.favoritesProfile.FavoriteTeamsTab
import com.brinotix.common.ui.viewmodel.ConfigViewModel
import dev.chrisbanes.haze.HazeState

/**
 * The view model defaults to the instance Hilt provides for the current navigation scope, so
 * callers normally pass only a modifier.
 */
@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun ProfileFavouritesTemplate(
    modifier: Modifier = Modifier,
    configViewModel: ConfigViewModel = hiltViewModel(),
) {
    // Short local aliases for theme values used in the tab item layout below.
    val dimens = ThemeValues.dimension
    val typography = ThemeValues.typography
    // Reading through the delegate makes this composable observe the view model's state, so a
    // change to any field it uses recomposes the screen.
    val uiState by configViewModel.state
    // Remember keeps one HazeState across recompositions, so the top bar receives the same
    // instance each time.
    val hazeState = remember { HazeState() }
    MainScaffold(
        modifier = modifier,
        isLoading = uiState.isLoading,
        errorMessage = uiState.errorMessage,
        onOkClick = configViewModel::resetState,
        backgroundColor = ThemeValues.colors.primary,
        // The tabs' lists scroll by themselves.
        scrollable = false,
        topBar = {
            TopNavigationBar(
                state = TopNavigationBarState(
                    model = TopNavigationSection(
                        layout = OlySectionLayout.TopNavigationSolidSecondarySectionLayout,
                        title = translatedString("profile_favorites_title")
                    ),
                    showBackButton = true,
                    hazeState = hazeState,
                )
            )
        },
        content = {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The athletes tab is only offered when enabled in the view state
                val tabItems = buildList {
                    // The order of these add calls sets the tab indexes that the when below relies
                    // on: nocs is 0 and disciplines is 1.
                    add(translatedString("profile_favorites_nocs"))
                    add(translatedString("profile_favorites_disciplines"))
                    // When the flag is off the list holds two labels, so only indexes 0 and 1 can
                    // be tapped; when it is on, the athletes label becomes index 2.
                    if (uiState.isAthleteEnabled) {
                        add(translatedString("profile_favorites_athletes"))
                    }
                }
                // Selection is not kept locally; a tap only forwards the index to selectIndex, and
                // the highlight moves once the state carries that index back as selectedIndex.
                // Each item stacks a thin divider, the label and a 2 dp bar, and the label and bar
                // colours both switch on isSelected.
                Tabs(
                    tabs = tabItems,
                    selectedIndex = uiState.selectedTabIndex,
                    onTabSelected = { index, label ->
                        configViewModel.selectIndex(index)
                    },
                    itemComposable = { modifier, item, isSelected ->
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            content = {
                                HorizontalDivider(
                                    modifier = Modifier.fillMaxWidth(),
                                    thickness = 0.5.dp,
                                    color = ThemeValues.colors.divider
                                )
                                Text(
                                    text = item.formatModify(),
                                    modifier = modifier
                                        .padding(top = dimens.spacing),
                                    color =
                                    if (isSelected) ThemeValues.colors.textSelected else ThemeValues.colors.textUnselected,
                                    style = typography.tabTitle,
                                )
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = ThemeValues.dimension.tabIndicatorSpacing)
                                        .height(2.dp)
                                        .background(
                                            if (isSelected) ThemeValues.colors.textSelected
                                            else ThemeValues.colors.indicatorUnselected
                                        ),
                                )
                            }
                        )
                    }
                )
                // The when is a statement with no else branch, so an index outside 0 to 2 composes
                // no tab body.
                when (uiState.selectedTabIndex) {
                    // Index 0, the nocs label, shows the favourite teams list.
                    0 -> FavoriteTeamsTab()
                    1 -> FavoriteSportsTab()
                    // Index 2 matches the athletes label, which only exists when isAthleteEnabled
                    // is true.
                    2 -> FavoriteAthletesTab()
                }
            }
        },
        bottomInsetsIgnored = false,
    )
}
