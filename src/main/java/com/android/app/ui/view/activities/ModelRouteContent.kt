/*
 * Renders the link-entity route: rebuilds the link entity from the entry's arguments and shows it
 * full-screen in LinkTemplate, with link clicks routed through LinkClickListener.
 */
package com.android.app.ui.view.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.android.app.ui.navigation.LinkEntityDestination
import com.android.app.ui.template.LinkTemplate

internal class ModelRouteContent(
    private val activity: MainActivity
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(p1: NavBackStackEntry) {
        // Keyed on the bundle, so parsing reruns only when the arguments change, not on each
        // recomposition.
        val searchParameters = remember(p1.arguments) {
            LinkEntityDestination.linkEntityFrom(bundle = p1.arguments)
        }
        LinkTemplate(
            modifier = Modifier.fillMaxSize(),
            searchParameters = searchParameters,
            linkClickListener = LinkClickListener(activity)
        )
    }

}
