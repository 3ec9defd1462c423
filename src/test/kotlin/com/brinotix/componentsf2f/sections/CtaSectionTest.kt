/*
 * Renders a CTA section inside a Robolectric activity and checks what it draws and what its
 * buttons report. `nodes` walks the activity's views down to each Compose root, and `all` flattens
 * that root's semantics tree, so texts come out in tree order. The test invokes each button's
 * `OnClick` action. `listener` records every `handleItemLink` call into `clicks`, which the final
 * assertion reads.
 */
package com.brinotix.componentsf2f.sections

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.Priority
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.CtaItemModel
import com.android.theme.AppTheme
import com.android.theme.colors.ColorPalette
import com.android.theme.typography.DefaultTypography
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import com.android.coreui.modelnew.sections.CtaSection as CtaSectionModel

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CtaSectionTest {

    /**
     * Filled by `listener` in call order. JUnit builds a new test-class instance for each test, so
     * the list starts empty every time.
     */
    private val clicks = mutableListOf<Pair<BaseItem, LinkModel>>()
    private val listener = object : NavigationListener {
        override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
            clicks += itemModel to linkEntity
        }
    }

    /**
     * Depth first. A Compose root gives its whole semantics tree, a plain `ViewGroup` gives its
     * children's nodes in child order, and any other view gives nothing. A Compose root that is
     * also a `ViewGroup` matches the first branch, so its child views are not walked.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: the node comes before its children, and each child's whole subtree comes before
     * the next child.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * A node with no `Text` property yields an empty list, so `flatMap` over many nodes simply
     * skips it.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Only the title, description, button text and link vary. The image URL parts and alt text are
     * empty, and sponsor and stamp are absent.
     */
    private fun item(title: String, description: String, button: String, link: LinkModel?) = CtaItemModel(
        layout = OlyItemLayout.CtaItem, link = link, title = title, sponsor = null, stamp = null,
        imageUrl = ConfigurableImageUrl("", ""), description = description, buttonText = button, altText = "",
        priority = Priority.Primary,
    )

    @Test
    fun theFirstItemGivesTheTextsAndEachItemAButtonThatOpensItsLink() {
        val tickets = LinkModel(template = "article", href = "https://localhost/tickets")
        val first = item("Hospitality", "Attend the Games", "Book", tickets)
        // This item has no link, and its title and description are expected not to be drawn; only
        // its button label is.
        val second = item("Unused title", "Unused text", "Later", null)
        val section = CtaSectionModel(OlySectionLayout.DefaultSectionLayout, "", TopBottomPair(), items = listOf(first, second))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent {
            AppTheme(ColorPalette(), DefaultTypography()) {
                CtaSection(modifier = Modifier, sectionModel = section, navigationListener = listener)
            }
        }
        // Runs the main looper's pending work so composition has finished before the semantics
        // tree is read.
        ShadowLooper.idleMainLooper()
        val shown = nodes(activity.window.decorView)
        // The texts are the first item's title and description, then both button labels in item
        // order.
        assertEquals(listOf("Hospitality", "Attend the Games", "Book", "Later"), shown.flatMap { it.texts() })

        // A button without a link opens nothing; the other hands its item and link to the listener.
        listOf("Later", "Book").forEach { text ->
            shown.first { it.texts() == listOf(text) }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        // Lets any work posted by the clicks run before `clicks` is read.
        ShadowLooper.idleMainLooper()

        // Only the linked button reached the listener, carrying its own item and link; the
        // unlinked one added nothing.
        assertEquals(listOf<Pair<BaseItem, LinkModel>>(first to tickets), clicks)
    }
}
