/*
 * Checks that ItemClickHandler passes a ButtonItem and its link to
 * NavigationListener.handleItemLink when invoked, and calls nothing when the button has no link.
 * The listener appends each call to clicks, and JUnit's fresh instance per test keeps that list
 * empty at the start of each test.
 */
package com.android.componentscore.sections

import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.ButtonItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ItemClickHandlerTest {

    /**
     * Calls are stored as pairs, so one assertion checks the item, the link and that exactly one
     * call was made.
     */
    private val clicks = mutableListOf<Pair<BaseItem, LinkModel>>()
    private val listener = object : NavigationListener {
        override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
            clicks += itemModel to linkEntity
        }
    }

    @Test
    fun `a button click hands the button and its link to the listener`() {
        val link = LinkModel(template = "article", href = "https://localhost/news/1")
        val button = ButtonItem(link = link, title = "Read", img = "", priority = "primary")

        ItemClickHandler(button, listener).invoke()

        assertEquals(listOf<Pair<BaseItem, LinkModel>>(button to link), clicks)
    }

    @Test
    fun `a button without a link reaches no listener`() {
        // A null link is the only difference from the first test, so an empty clicks list shows
        // the link is checked before the listener is called.
        val button = ButtonItem(link = null, title = "Read", img = "", priority = "secondary")

        ItemClickHandler(button, listener).invoke()

        assertTrue(clicks.isEmpty())
    }
}
