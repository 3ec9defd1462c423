/*
 * Renders the discipline of the event at index as an F2FTagItem, and ItemListContent uses it as
 * tablet bottom content; a null discipline renders nothing, and the row must be an
 * OcsEventItemModel.
 */
package com.brinotix.common.ui.view.eventsdistributive

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.OcsEventItemModel
import com.brinotix.componentsf2f.items.F2FTagItem

internal class ItemTitleContent(
    private val items: LazyPagingItems<BaseItem>,
    private val index: Int
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        (items[index] as OcsEventItemModel).discipline?.let { discipline ->
            F2FTagItem(title = discipline)
        }
    }
}
