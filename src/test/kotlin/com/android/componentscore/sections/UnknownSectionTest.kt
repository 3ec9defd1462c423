/*
 * Checks the fallback composables for unrecognised layouts. UnknownSection draws a section as its
 * type and layout value joined by a colon, and UnknownItem adds the item's layout value and a line
 * naming its link's href. Each test composes one of them inside AppTheme on a Robolectric activity
 * and idles the main looper. It then collects every Text semantics entry under the decor view
 * through texts and collect. The list is compared whole, so any extra text drawn fails the test.
 */
package com.android.componentscore.sections

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.componentscore.items.UnknownItem
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.UnknownItemModel
import com.android.coreui.modelnew.sections.ModuleSection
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnknownSectionTest {

    /**
     * Searches the view hierarchy depth first for views implementing ViewRootForTest and reads
     * their semantics trees; any other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> collect(view.semanticsOwner.rootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order walk: a node's own texts come first, then each child's texts in turn.
     */
    private fun collect(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { collect(it) }

    @Test
    fun aSectionOfAnUnknownLayoutIsDrawnAsItsTypeAndLayout() {
        val layout = OlySectionLayout.UnknownSectionLayout("promo-v2")
        // With an empty item list, the only text is the section's own label, PromoModule:promo-v2.
        val section = ModuleSection("PromoModule", layout, "", "Promo", TopBottomPair(), emptyList())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent {
            AppTheme(ColorPalette(), DefaultTypography()) {
                UnknownSection(model = section)
            }
        }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("PromoModule:promo-v2"), texts(activity.window.decorView))
    }

    @Test
    fun anItemOfAnUnknownLayoutShowsItsSectionLayoutAndLink() {
        val section = ModuleSection("News", OlySectionLayout.UnknownSectionLayout("grid-v3"), "", "News", TopBottomPair(), emptyList())
        val item = UnknownItemModel(OlyItemLayout.UnknownItem("story-card"), LinkModel(template = "article", href = "https://example.org/a/1"), emptyMap(), "", "story")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent {
            AppTheme(ColorPalette(), DefaultTypography()) {
                UnknownItem(sectionModel = section, itemModel = item)
            }
        }
        ShadowLooper.idleMainLooper()

        // Three texts in order: the section label built as in the first test, the item's layout
        // value, and onClick followed by the link href.
        assertEquals(listOf("News:grid-v3", "story-card", "onClick: https://example.org/a/1"), texts(activity.window.decorView))
    }
}
