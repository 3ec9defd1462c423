/*
 * Checks the texts a feed page draws for its sections. A section's title comes before its body,
 * and a section with an empty title draws no title. drawnFeedTexts returns the drawn texts in
 * order, so the comparison covers both which texts appear and their order.
 */
package com.brinotix.common.ui.components

import com.android.componentscore.drawnFeedTexts
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.sections.GenericSection
import com.android.coreui.modelnew.sections.ModuleSection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode makes Robolectric draw with real native graphics, so drawing produces
 * actual output.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabBarTest {

    /**
     * Expected: Tickets, the first section's title, then PromoModule:promo-v2, the untitled
     * section's type and layout id; the first section's body adds no text.
     */
    @Test
    fun aFeedPageShowsEachSectionsTitleAboveItsBodyAndNoTitleWhereItIsEmpty() {
        // A titled section whose layout draws no body, then an untitled one that draws its type and layout.
        val sections = listOf(
            ModuleSection("TicketsModule", OlySectionLayout.UnknownSectionLayout("tickets-v2"), "", "Tickets", TopBottomPair(), emptyList()),
            GenericSection("PromoModule", OlySectionLayout.UnknownSectionLayout("promo-v2")),
        )
        // The feed page as the app draws it: the view provider's feed template over the page's sections.
        assertEquals(listOf("Tickets", "PromoModule:promo-v2"), drawnFeedTexts(sections))
    }
}
