/*
 * Composes SelectFieldMenuContent with one option, clicks it through its semantics action, and
 * checks that the title reaches the shown state and the value reaches the form's onChange.
 */
package tech.talvodor.blocks

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import com.android.componentscore.semanticsNodes
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectFieldMenuContentTest {

    @Test
    fun aPickedOption_showsItsTitle_andStoresItsValue() {
        // Gson fills the option's fields from the JSON.
        val option = Gson().fromJson("""{"title": "France", "value": "fr"}""", FieldOptionItem::class.java)
        // The field's options list holds only that one option.
        val field = BlockSelectFieldItem("country", "country", "", "select", "", "", false, listOf(option), "f1", "select-field", null, null)
        val shown = mutableStateOf("")
        var stored: String? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column { SelectFieldMenuContent(field, FormState(onChange = { _, value -> stored = value }), mutableStateOf(true), shown) }
        }
        // Lets the first composition finish so the semantics tree exists.
        ShadowLooper.idleMainLooper()

        // Takes the first node with a click action and invokes it, standing in for a tap.
        semanticsNodes(activity.window.decorView).first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        assertEquals("France", shown.value)
        // The form receives the option's value, not its title.
        assertEquals("fr", stored)
    }
}
