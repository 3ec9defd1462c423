/*
 * Checks RadioButtonRow under Robolectric with native graphics. The row is drawn unselected, its
 * texts and click actions are read from the semantics tree, and the single click action is
 * invoked. The test then expects onSelected to have received true.
 */
package com.android.componentscore.base.button

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.componentscore.semanticsNodes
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
class RadioButtonRowTest {

    @Test
    fun tappingTheLabelSelectsTheRow() {
        val picked = mutableListOf<Boolean>()
        // setup() takes the activity through creation and resume before content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent {
            AppTheme(ColorPalette(), DefaultTypography()) {
                RadioButtonRow(selected = false, onSelected = { picked += it }, label = "English")
            }
        }
        // This lets the composition run before the semantics tree is read.
        ShadowLooper.idleMainLooper()

        val nodes = semanticsNodes(activity.window.decorView)
        assertEquals(listOf("English"), nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text })
        // The row, not the radio button, carries the click: the one toggle of the row answers.
        val clickable = nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(1, clickable.size)
        // Invoking the action directly works like a tap; the only value onSelected gets is true.
        clickable.single().config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(true), picked)
    }
}
