package com.brinotix.common.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.componentscore.common.LocalViewProvider
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.model.NestingLevel
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.GenericSection
import com.android.coreui.modelnew.sections.ModuleSection
import com.android.theme.AppTheme
import com.android.theme.colors.ColorPalette
import com.android.theme.typography.DefaultTypography
import com.brinotix.games.app.ui.viewprovider.GamesViewProviderImpl
import dev.chrisbanes.haze.HazeState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabBarTest {

    private val listener = object : NavigationListener {
        override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) = Unit
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    @Test
    fun aFeedPageShowsEachSectionsTitleAboveItsBodyAndNoTitleWhereItIsEmpty() {
        // A titled section whose layout draws no body, then an untitled one that draws its type and layout.
        val sections = listOf(
            ModuleSection("TicketsModule", OlySectionLayout.UnknownSectionLayout("tickets-v2"), "", "Tickets", TopBottomPair(), emptyList()),
            GenericSection("PromoModule", OlySectionLayout.UnknownSectionLayout("promo-v2")),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        // The feed page as the app draws it: the view provider's feed template over the page's sections.
        activity.setContent {
            AppTheme(ColorPalette(), DefaultTypography()) {
                val provider = remember { GamesViewProviderImpl() }
                CompositionLocalProvider(LocalViewProvider provides provider) {
                    provider.provideFeedBasedTemplate(
                        modifier = Modifier, sections = sections, template = "home",
                        listState = rememberLazyListState(), hazeState = remember { HazeState() },
                        composeListener = listener, contentPadding = PaddingValues(),
                        nestingLevel = NestingLevel.MainLevel,
                    )()
                }
            }
        }
        ShadowLooper.idleMainLooper()

        val texts = nodes(activity.window.decorView).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
        assertEquals(listOf("Tickets", "PromoModule:promo-v2"), texts)
    }
}
