/*
 * Holds one shared composable that draws the bottom navigation bar with fixed arguments: labels
 * shown, route "dev" selected, no badge count.
 */
package com.android.componentscore.sections

import androidx.compose.runtime.Composable

object BottomNavBarSingletons {
    val bottomNavBarLambda: @Composable () -> Unit =
        @Composable {
            showBottomNavBar(
                showLabels = true,
                selectedRoute = "dev",
                badgeCount = 0,
                isLoading = false,
                items = getTabItems(),
            )
        }
}
