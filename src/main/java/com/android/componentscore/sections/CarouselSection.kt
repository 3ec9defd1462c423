/*
 * Renders a section as a lazy horizontal row. Each item is built by the view provider and has its
 * default click bound to the listener. The composable lambda that provideItem returns is invoked
 * at once, inside the item scope.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.common.LocalViewProvider
import com.android.componentscore.common.bindDefaultClick
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.SectionModel
import com.android.theme.ThemeValues

/**
 * The section's items in one row that scrolls sideways, each drawn by the view provider at a share of the row's
 * width, the next item showing beside it (the row's width is unbounded: an item that fills its width or weighs its
 * parts would otherwise get none).
 * [isEnabled] is taken as the container passes it.
 */
@Composable
fun CarouselSection(
    modifier: Modifier,
    isEnabled: Boolean,
    model: SectionModel,
    listener: NavigationListener?,
) {
    val viewProvider = LocalViewProvider.current
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = ThemeValues.dimension.sectionHorizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
    ) {
        // fillParentMaxWidth measures against the LazyRow's own width, so in a 400dp row each item
        // is 320dp wide and the next one shows beside it. The listener is both bound on the
        // modifier and passed to the provider.
        items(model.items) { item ->
            viewProvider.provideItem(Modifier.fillParentMaxWidth(ITEM_SHARE).bindDefaultClick(item, listener), item, model, false, listener)()
        }
    }
}

/**
 * This is the fraction of the row's width each item takes. fillParentMaxWidth expects a value
 * between 0 and 1.
 */
private const val ITEM_SHARE = 0.8f
