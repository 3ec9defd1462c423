/*
 * Renders a feed of three ModuleSections through drawnFeedTexts and checks the texts drawn, in
 * order. A horizontal carousel and a vertical column each show their title followed by their
 * items' titles, while a section of an unknown layout shows only its title. The story and module
 * helpers build minimal models whose only varying text is the title.
 */
package com.android.componentscore.sections

import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.drawnFeedTexts
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.StoryItem
import com.android.coreui.modelnew.sections.ModuleSection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContainerSectionTest {

    private fun story(title: String) = StoryItem(
        layout = OlyItemLayout.StandardListItem, link = null, title = title, description = "",
        image = ConfigurableImageUrl("", ""), altTextImage = "", contentDate = "",
    )

    /**
     * Each vararg string becomes one StoryItem, in argument order, so the expected list can be
     * read straight off the calls below.
     */
    private fun module(title: String, layout: OlySectionLayout, vararg items: String) =
        ModuleSection("ContainerModule", layout, "", title, TopBottomPair(), items.map { story(it) })

    @Test
    fun aFeedDrawsTheCarouselAndColumnsItemsAndLeavesAnUnmappedLayoutEmpty() {
        val sections = listOf(
            module("Top stories", OlySectionLayout.HorizontalSectionLayout, "Opening ceremony", "First medals"),
            module("Highlights", OlySectionLayout.VerticalColumnSectionLayout, "Day one", "Day two"),
            module("Ticker", OlySectionLayout.UnknownSectionLayout("ticker"), "Not drawn"),
        )

        // Ticker appears without Not drawn, because its UnknownSectionLayout draws no items.
        assertEquals(
            listOf("Top stories", "Opening ceremony", "First medals", "Highlights", "Day one", "Day two", "Ticker"),
            drawnFeedTexts(sections),
        )
    }
}
