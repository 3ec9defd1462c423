/*
 * Lays out a bottom navigation bar in Compose and handles its clicks. BottomNavBarSection watches
 * the NavController's current back stack entry and works out which tab matches the destination. It
 * passes that index and its click handlers to BottomNavBar, which builds the styled surface and
 * emits one BottomNavBarItem per model. A custom MeasurePolicy splits the width into equal slots
 * and centres each item in its slot. Clicks go through handleTabSelected or handleLegacyItemClick,
 * which either navigate with single-top, state-saving options or call the dev-mode callback
 * instead.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.base.addCornerRibbon
import com.android.componentscore.base.bottomSafeAreaHeight
import com.android.componentscore.common.thenIf
import com.android.componentscore.common.PreviewCompositionLocals
import com.android.componentscore.items.BottomNavBarItem
import com.android.coreui.modelnew.RemoteIconModel
import com.android.coreui.modelnew.items.BottomNavItemModel
import com.android.coreui.modelnew.items.LinkItem
import com.android.theme.ThemeValues
import com.android.theme.colors.ColorPalette

/**
 * One icon model shared by every preview tab item below.
 */
private val placeholderModel = RemoteIconModel(
    ConfigurableImageUrl("", ""),
    ConfigurableImageUrl("", ""),
    ConfigurableImageUrl("", "")
)

/**
 * Sample tabs used only by the previews in this file.
 */
internal val tabItems = listOf(
    BottomNavItemModel(null, title = "Home", id = "home", icon = placeholderModel),
    BottomNavItemModel(null, title = "Long title", id = "more", icon = placeholderModel),
    BottomNavItemModel(null, title = "Watch", id = "watch", icon = placeholderModel),
    BottomNavItemModel(null, title = "Games", id = "games", icon = placeholderModel),
    BottomNavItemModel(null, title = "More", id = "more", icon = placeholderModel)
)

/**
 * Hosts the bar items in a Layout driven by bottomNavMeasurePolicy; BottomNavBar passes no
 * horizontal padding, so it stays at zero there.
 */
@Composable
private fun BottomNavContainer(
    modifier: Modifier = Modifier,
    verticalPadding: Dp = 0.dp,
    horizontalPadding: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Every composable emitted by content becomes one measurable, and so one equal-width slot in
    // the measure policy.
    Layout(
        content = content,
        measurePolicy = bottomNavMeasurePolicy(
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding
        ),
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
private fun BottomNavigationBarPreview() {
    BottomNavBar(showRibbon = true, ribbonLabel = "dev", selectedIndex = 0, enabled = true, menuItems = tabItems)
}

/**
 * Shows the bar without the ribbon, with content wrapped in PreviewCompositionLocals and given a
 * ColorPalette.
 */
@Preview(showBackground = true, backgroundColor = 0xD0D10)
@Composable
private fun BottomNavigationBar_Dark_Preview() {
    PreviewCompositionLocals(ColorPalette()) {
        BottomNavBar(
            showRibbon = false,
            ribbonLabel = "",
            selectedIndex = 0,
            enabled = true,
            menuItems = tabItems
        )
    }
}

@Composable
private fun bottomNavMeasurePolicy(horizontalPadding: Dp, verticalPadding: Dp): MeasurePolicy {
    // The policy object is rebuilt only when a padding value changes, so recompositions with the
    // same paddings hand Layout the same policy.
    return remember(verticalPadding, horizontalPadding) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Each child is measured with its minimum width raised to its min intrinsic width
                // at the available height, so an item is at least as wide as its content needs;
                // the other bounds come straight from the incoming constraints.
                val placeables = measurables.map { measurable ->
                    val minWidth = measurable.minIntrinsicWidth(constraints.maxHeight)
                    measurable.measure(constraints.copy(minWidth = minWidth))
                }
                // With no children the item height is taken as zero.
                // The tallest item sets the bar height, with the vertical padding added above and
                // below.
                val height = (placeables.maxOfOrNull { it.height } ?: 0) + verticalPadding.roundToPx() * 2
                // The bar takes the full maximum width offered, however narrow the items are.
                val width = constraints.maxWidth
                return layout(width, height) {
                    placeablesItemsEvenly(
                        scope = this@measure,
                        horizontalPadding = horizontalPadding,
                        width = width,
                        placeables = placeables,
                        verticalPadding = verticalPadding,
                        placementScope = this
                    )
                }
            }

            // Centers each item inside an equal-width slot of the available width
            private fun placeablesItemsEvenly(
                scope: MeasureScope,
                horizontalPadding: Dp,
                width: Int,
                placeables: List<Placeable>,
                verticalPadding: Dp,
                placementScope: Placeable.PlacementScope
            ) {
                val horizontalPaddingPx = with(scope) { horizontalPadding.roundToPx() }
                val verticalPaddingPx = with(scope) { verticalPadding.roundToPx() }

                // Padding is removed from both sides before the width is split into slots.
                val availableWidth = width - horizontalPaddingPx * 2
                // Integer division leaves any remainder as unused space on the right; for example
                // 1000 px available across 3 items gives slots of 333 px and 1 px is left over.
                // With zero placeables the divisor is kept at one and nothing is placed.
                val itemWidth = availableWidth / placeables.size.coerceAtLeast(1)

                placeables.forEachIndexed { index, placeable ->
                    val x = horizontalPaddingPx + index * itemWidth + itemWidth / 2 - (placeable.width / 2)
                    with(placementScope) {
                        placeable.placeRelative(
                            x,
                            verticalPaddingPx
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun BottomNavBar(
    modifier: Modifier = Modifier,
    showRibbon: Boolean,
    ribbonLabel: String,
    selectedIndex: Int,
    enabled: Boolean,
    menuItems: List<BottomNavItemModel> = emptyList(),
    legacyItems: List<LinkItem> = emptyList(),
    onTabClick: (BottomNavItemModel, Boolean) -> Unit = { _, _ -> },
    onLegacyTabClick: (LinkItem, Boolean) -> Unit = { _, _ -> }
) {
    // The background comes before the bottom safe-area padding, so the colour also fills the area
    // under the items; the ribbon is added only when showRibbon is true, and full width is applied
    // last.
    val modifierOnSurface = modifier
        .background(ThemeValues.colors.bottomNavBackground).padding(
            bottom = bottomSafeAreaHeight()
        )
        .thenIf(showRibbon) {
            this.addCornerRibbon(ribbonLabel, Color.Red)
        }.fillMaxWidth()

    val verticalPadding = ThemeValues.dimension.bottomNavVerticalPadding
    // When disabled, both handlers are replaced with no-ops, while the items still render and
    // still show the selected state.
    val tabClick: (BottomNavItemModel, Boolean) -> Unit = if (enabled) onTabClick else { _, _ -> }
    val legacyTabClick: (LinkItem, Boolean) -> Unit = if (enabled) onLegacyTabClick else { _, _ -> }

    BottomNavContainer(
        modifier = modifierOnSurface,
        verticalPadding = verticalPadding
    ) {
        // Each list is indexed from zero against the same selectedIndex, so if both lists held
        // items, one item in each could be marked selected.
        menuItems.forEachIndexed { index, item ->
            val selected = selectedIndex == index

            BottomNavBarItem(
                title = item.title,
                icon = { BottomNavIconLambda(tabClick, item, selected)() },
                isSelected = selected,
                isIconOnly = false
            )
        }

        legacyItems.forEachIndexed { index, item ->
            val selected = selectedIndex == index

            BottomNavBarItem(
                title = item.title,
                icon = { BottomNavLabelLambda(legacyTabClick, item, selected)() },
                isSelected = selected,
                isIconOnly = false
            )
        }
    }
}

@Composable
fun BottomNavBarSection(
    navController: NavController,
    menuItems: List<BottomNavItemModel>,
    legacyItems: List<LinkItem>,
    showRibbon: Boolean,
    enabled: Boolean,
    ribbonLabel: String,
    onTriggerDevMode: () -> Unit,
    modifier: Modifier = Modifier,
    onTabClick: (BottomNavItemModel) -> Unit
) {
    // Reading the back stack through State recomposes this section when navigation changes, so
    // destination reflects the current entry.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val destination = navBackStackEntry?.destination

    // The derived state reads menuItems and legacyItems as plain parameters, so they are remember
    // keys along with destination. A new list recomputes the index.
    val selectedIndex by remember(destination, menuItems, legacyItems) {
        derivedStateOf {
            findSelectedIndex(menuItems, legacyItems, destination)
        }
    }

    // These adapters bind navController and onTriggerDevMode so BottomNavBar only deals with
    // two-argument handlers; the Boolean decides between navigating and entering dev mode.
    val onTabSelected = { tab: BottomNavItemModel, isDevTrigger: Boolean ->
        handleTabSelected(onTabClick, navController, onTriggerDevMode, tab, isDevTrigger)
    }
    val onLegacySelected = { index: LinkItem, isDevTrigger: Boolean ->
        handleLegacyItemClick(navController, onTriggerDevMode, index, isDevTrigger)
    }

    BottomNavBar(
        modifier = modifier,
        showRibbon = showRibbon,
        ribbonLabel = ribbonLabel,
        selectedIndex = selectedIndex,
        enabled = enabled,
        menuItems = menuItems,
        legacyItems = legacyItems,
        onTabClick = onTabSelected,
        onLegacyTabClick = onLegacySelected
    )
}

private fun handleTabSelected(
    onTabClick: (BottomNavItemModel) -> Unit, controller: NavController, onTriggerDevMode: () -> Unit, tab: BottomNavItemModel, isDevTrigger: Boolean) {
    // A dev trigger skips both onTabClick and navigation and only calls onTriggerDevMode.
    if (!isDevTrigger) {
        onTabClick(tab)
        // Tabs with the flag checked below still report the click through onTabClick but do not
        // navigate.
        if (!tab.isSnapchat) {
            // The tab id is used as the navigation route, which is the same value
            // findSelectedIndex matches against destination routes.
            controller.navigate(
                tab.id
            ) {
                // If the graph has no start destination route, the navigation still happens but
                // without popUpTo, single-top or restore options.
                controller.graph.startDestinationRoute?.let { route ->
                    popUpTo(route) {
                        saveState = true
                    }
                    launchSingleTop = true
                    restoreState = true
                }
            }
        }
    } else {
        onTriggerDevMode()
    }
}

private fun handleLegacyItemClick(
    controller: NavController,
    onTriggerDevMode: () -> Unit,
    item: LinkItem,
    isDevTrigger: Boolean
) {
    // As with tabs, a dev trigger bypasses navigation; legacy items have no separate click
    // callback.
    if (!isDevTrigger) {
        controller.navigate(item.id) {
            // Pop up to the start destination of the graph to
            // avoid building up a large stack of destinations
            // on the back stack as users select items
            controller.graph.startDestinationRoute?.let { route ->
                popUpTo(route) {
                    saveState = true
                }
                // Avoid multiple copies of the same destination when
                // reselecting the same item
                launchSingleTop = true
                // Restore state when reselecting a previously selected item
                restoreState = true
            }
        }
    } else {
        onTriggerDevMode()
    }
}

private fun findSelectedIndex(
    menuItems: List<BottomNavItemModel>,
    legacyItems: List<LinkItem>,
    destination: NavDestination?
): Int {
    // The legacy list is searched only when there are no menu items, so the result always indexes
    // a single list.
    return if (menuItems.isNotEmpty()) {
        // hierarchy yields the destination and then each parent graph, so a screen nested inside a
        // graph whose route equals a tab id still selects that tab.
        menuItems.indexOfFirst { item ->
            destination?.hierarchy?.any { it.route == item.id } == true
        }
    } else {
        // indexOfFirst returns -1 when nothing matches or destination is null; no item index
        // equals -1, so no item is shown as selected.
        legacyItems.indexOfFirst { item ->
            destination?.hierarchy?.any { it.route == item.id } == true
        }
    }
}
