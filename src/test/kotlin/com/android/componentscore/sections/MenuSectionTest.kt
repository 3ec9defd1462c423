/*
 * Renders a MenuListSection with the icons layout inside AppTheme on a Robolectric activity and
 * reads the result back through the semantics tree. It checks that both options' texts are drawn
 * in order. It also checks that clicking every clickable node reports only the option that has a
 * link, with that option's title and link. The main looper is idled twice: once to compose, and
 * once so the state written by the clicks is applied before the last assertion.
 */
package com.android.componentscore.sections

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.componentscore.semanticsNodes
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.MenuOptionItemModel
import com.android.coreui.modelnew.sections.MenuListSection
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
class MenuSectionTest {

    @Test
    fun anIconsMenuDrawsItsOptionsInOneRowAndATapReportsTheOptionsLink() {
        val schedule = LinkModel(template = "schedule", href = "https://example.org/schedule")
        // The first option carries the link and the second none, so at most one click can reach
        // the listener.
        val options = listOf(
            MenuOptionItemModel(OlyItemLayout.MenuOptionItem, schedule, "Schedule", isSelected = false, iconRes = ""),
            MenuOptionItemModel(OlyItemLayout.MenuOptionItem, null, "Medals", isSelected = true, iconRes = ""),
        )
        val section = MenuListSection(OlySectionLayout.MenuIconsSectionLayout, "default", "Menu", items = options)
        val opened = mutableListOf<Pair<String, LinkModel>>()
        // Records the item's title rather than the item, so the expected list does not depend on
        // item equality.
        val listener = object : NavigationListener {
            override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
                opened += itemModel.title to linkEntity
            }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent {
            AppTheme(ColorPalette(), DefaultTypography()) {
                MenuSection(Modifier, section, listener)
            }
        }
        ShadowLooper.idleMainLooper()

        // semanticsNodes walks the view tree under the decor view to reach the composed nodes.
        val nodes = semanticsNodes(activity.window.decorView)
        // getOrNull with orEmpty lets nodes without text add nothing instead of failing.
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertEquals(listOf("Schedule", "Medals"), texts)
        // The option without a link does nothing; the other one reports its own item and link.
        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        // The clicks write the debounce state: its apply runs on the main looper before the test ends.
        ShadowLooper.idleMainLooper()
        // Exactly one pair is expected, whatever clickable nodes the Medals option exposes.
        assertEquals(listOf("Schedule" to schedule), opened)
    }
}
