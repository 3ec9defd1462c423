/*
 * Picks one of two section composables from the section's layout and draws nothing for any other
 * layout. In the carousel case the header items are pulled out of the section and passed on their
 * own.
 */
package com.android.componentscore.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.MRHSection

@Composable
fun MHRSection(modifier: Modifier,
               section: MRHSection,
               listener: NavigationListener?)
{
    when(section.layout)
    {
        OlySectionLayout.MRHBannerSectionLayout -> MRHBannerSection(modifier = modifier,
                                                                    section = section,
                                                                    navigationListener = listener)

        // The copy drops every MRHCarouselHeaderItem and clears the title. Only the first header
        // item is passed as item, or null if there is none, so any further header items are
        // dropped.
        OlySectionLayout.MRHCarouselSectionLayout -> MRHCarouselSection(modifier = modifier,
            section = section.copy(items = section.items.filterNot { it.layout == OlyItemLayout.MRHCarouselHeaderItem }, title = "" ),
            item = section.items.filter { it.layout == OlyItemLayout.MRHCarouselHeaderItem }.firstOrNull(),
            navigationListener = listener)

        else -> {}
    }
}
