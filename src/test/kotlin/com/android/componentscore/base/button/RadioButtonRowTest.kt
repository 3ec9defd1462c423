package com.android.componentscore.base.button

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

    private fun root(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    @Test
    fun tappingTheLabelSelectsTheRow() {
        val picked = mutableListOf<Boolean>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent {
            AppTheme(ColorPalette(), DefaultTypography()) {
                RadioButtonRow(selected = false, onSelected = { picked += it }, label = "English")
            }
        }
        ShadowLooper.idleMainLooper()

        val nodes = all(root(activity.window.decorView)!!)
        assertEquals(listOf("English"), nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text })
        // The row, not the radio button, carries the click: the one toggle of the row answers.
        val clickable = nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(1, clickable.size)
        clickable.single().config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(true), picked)
    }
}
