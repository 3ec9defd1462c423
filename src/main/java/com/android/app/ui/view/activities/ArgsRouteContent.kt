/*
 * Renders the arguments route: hands the back-stack entry's argument bundle to ArgsRouteScreen,
 * with back clicks handled by ArgsRouteBack for the owning activity.
 */
package com.android.app.ui.view.activities

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.android.app.ui.template.ArgsRouteScreen

internal class ArgsRouteContent(
    private val activity: MainActivity
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(p1: NavBackStackEntry) {
        ArgsRouteScreen(
            bundle = p1.arguments,
            onBackClicked = ArgsRouteBack(activity)
        )
    }
}
