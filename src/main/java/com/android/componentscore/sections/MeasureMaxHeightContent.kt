/*
 * Draws one content item at its natural height, with its text styles replaced from the given
 * typography set. It draws through the view provider taken from the composition local. No
 * navigation listener is passed, so no click handling is bound here.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.common.LocalViewProvider
import com.android.coreui.modelnew.items.ContentItemModel
import com.android.coreui.modelnew.sections.SectionModel
import com.android.theme.typography.TypographyStyles

private class MeasureMaxHeightContent(
    private val modifier: Modifier,
    private val typography: TypographyStyles,
    private val item: ContentItemModel,
    private val section: SectionModel
) {
    @Composable
    operator fun invoke() {
        val viewProvider = LocalViewProvider.current

        // wrapContentHeight lets the item size itself rather than take a fixed height.
        val modifier = modifier.wrapContentHeight()

        val date = typography.date
        val title = typography.title
        val category = typography.category
        val description = typography.description
        val dateRange = typography.dateRange
        viewProvider.provideItem(
            modifier = modifier,
            item = item.withTypography(date, title, dateRange, category, description),
            section = section,
            isMeasurement = false,
            navigationListener = null
        ).invoke()
    }
}
