/*
 * Checks that a LinkModel survives a trip through a deep link URI. The NavType from
 * DeepLinkRegistry writes the link into the path, the graph matches the URI to the detail route,
 * and the same NavType reads an equal LinkModel back from the entry's arguments.
 */
package com.brinotix.common.ui.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import org.robolectric.RuntimeEnvironment
import com.android.coreui.model.LinkModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkRegistryTest {

    @Test
    fun deepLinkCarriesLinkModelToDestination() {
        // linkModelType returns a pair whose second element is the NavType used both to write the
        // link into the URI and to read it back.
        val linkType = DeepLinkRegistry.linkModelType().second
        // A NavHostController cannot build composable destinations until ComposeNavigator is added
        // to its navigatorProvider.
        val navController = NavHostController(RuntimeEnvironment.getApplication()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
        }
        navController.graph = navController.createGraph(startDestination = "home") {
            composable("home") {}
            composable(
                "detail/{link}",
                arguments = listOf(navArgument("link") { type = linkType }),
                deepLinks = listOf(navDeepLink { uriPattern = "brinotix://detail/{link}" }),
            ) {}
        }
        // The href carries a query with an ampersand and a percent escape, so the serialised value
        // must survive being put into a URI path and parsed again.
        val link = LinkModel(template = "webview", href = "https://example.test/page?a=1&b=c%20d")

        navController.navigate(Uri.parse("brinotix://detail/" + linkType.serializeAsValue(link)))

        val entry = navController.currentBackStackEntry!!
        assertEquals("detail/{link}", entry.destination.route)
        assertEquals(link, linkType[entry.arguments!!, "link"])
    }
}
