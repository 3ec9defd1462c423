/*
 * Draws one paged event row in a lazy list, as an object the list invokes with its LazyItemScope.
 * When isTablet is set it uses the tablet event component with ItemTitleContent as bottom content;
 * otherwise it uses the mobile component, inset by the theme's horizontal and top padding. Either
 * way, clicks reach onItemClick through a forwarding listener.
 */
package com.brinotix.common.ui.view.eventsdistributive

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.paging.compose.LazyPagingItems
import com.android.componentscore.items.DistributiveEventMobileItem
import com.android.componentscore.items.DistributiveEventTabletItem
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.OcsEventItemModel
import com.android.theme.ThemeDimens

internal class ItemListContent(
    private val isTablet: Boolean,
    private val items: LazyPagingItems<BaseItem>,
    private val index: Int,
    private val dimens: ThemeDimens,
    private val onItemClick: (BaseItem, LinkModel) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        when {
            // items[index] must hold an OcsEventItemModel, because the cast throws for any other
            // type or for a null, not-yet-loaded row. The tablet branch reads the same index again
            // in ItemTitleContent.
            isTablet -> DistributiveEventTabletItem(
                modifier = Modifier,
                item = items[index] as OcsEventItemModel,
                listener = EventLinkListener(onItemClick),
                bottomContent = ItemTitleContent(
                    items = items,
                    index = index
                )
            )

            else -> DistributiveEventMobileItem(
                modifier = Modifier
                    .padding(horizontal = dimens.horizontalPadding)
                    .padding(top = dimens.itemTopPadding),
                item = items[index] as OcsEventItemModel,
                listener = ItemActionListener(onItemClick)
            )
        }
    }
}
