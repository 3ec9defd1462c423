/*
 * Shows menu option models as one horizontal, lazily composed row that fills the available width
 * on the themed section background. MenuInlineSection builds the outer Box and the LazyRow, then
 * hands the models and the navigation listener to populateItems, which adds one lazy item per
 * model. Each item receives the same listener twice: once through its click modifier and once
 * through menuOptionItem.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.componentscore.common.bindDefaultClick
import com.android.componentscore.items.menuOptionItem
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.MenuOptionItemModel
import com.android.coreui.modelnew.sections.SectionModel
import com.android.theme.ThemeValues

@Composable
fun MenuInlineSection(
    modifier: Modifier,
    sectionModel: SectionModel,
    itemModels: List<MenuOptionItemModel>,
    listener: NavigationListener?
) {
    // The caller's modifier comes first, so its constraints apply before the full-width,
    // background and padding steps. The background is drawn before the padding, so the horizontal
    // margin is coloured too.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeValues.colors.sectionBackground)
            .padding(horizontal = ThemeValues.dimension.sectionHorizontalPadding, vertical = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        // Arrangement.End packs the items against the trailing edge when they are narrower than
        // the row. When they are wider, the row scrolls.
        LazyRow(
            Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.End,
        ) {
            populateItems(itemModels, listener)
        }
    }
}

private fun LazyListScope.populateItems(
    itemModels: List<MenuOptionItemModel>,
    listener: NavigationListener?,
) {
    itemModels.forEach { itemModel ->
        item {
            // Each item builds its own click modifier from its model and the shared listener,
            // which may be null.
            val modifier =
                androidx.compose.ui.Modifier.bindDefaultClick(
                    model = itemModel,
                    listener = listener
                )
                menuOptionItem(modifier, itemModel, listener)
            }
        }
    }
