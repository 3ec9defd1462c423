/*
 * Draws feed sections in a Robolectric activity and returns the texts that end up on screen. The
 * sections go through the games view provider's feed template for the home template. The same
 * provider is placed in LocalViewProvider so that nested components can reach it. After the main
 * looper goes idle, the texts are read from every semantics node in tree order.
 */
package com.android.componentscore

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.componentscore.common.LocalViewProvider
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.model.NestingLevel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.SectionModel
import com.android.theme.AppTheme
import com.android.theme.colors.ColorPalette
import com.android.theme.typography.DefaultTypography
import com.brinotix.games.app.ui.viewprovider.GamesViewProviderImpl
import dev.chrisbanes.haze.HazeState
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * The texts on the screen, in order, once [sections] are drawn as the app draws a feed page: the
 * games view provider's feed template over the page's sections.
 */
fun drawnFeedTexts(sections: List<SectionModel>): List<String> {
    // Link taps are ignored; only the drawn texts matter.
    val listener = object : NavigationListener {
        override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) = Unit
    }
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
        AppTheme(ColorPalette(), DefaultTypography()) {
            val provider = remember { GamesViewProviderImpl() }
            CompositionLocalProvider(LocalViewProvider provides provider) {
                // provideFeedBasedTemplate returns a composable, which the trailing () invokes
                // inside the theme and provider scope.
                provider.provideFeedBasedTemplate(
                    modifier = Modifier, sections = sections, template = "home",
                    listState = rememberLazyListState(), hazeState = remember { HazeState() },
                    composeListener = listener, contentPadding = PaddingValues(),
                    nestingLevel = NestingLevel.MainLevel,
                )()
            }
        }
    }
    // This runs the pending main-looper work so that the composition exists before its semantics
    // are read.
    ShadowLooper.idleMainLooper()
    // A node can hold several text entries; all of them are kept, in node order, and nodes without
    // text add nothing.
    return semanticsNodes(activity.window.decorView).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }
}
