/*
 * Draws an event group header from item, as an object a lazy list invokes with its scope and an
 * index. The item must be a HeaderAndBodyItem, and the pinned state is read from listState's
 * scroll position on each composition.
 */
package com.brinotix.common.ui.view.eventsdistributive

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.HeaderAndBodyItem

internal class StickyHeaderContent(
    private val headerIndex: Int,
    private val listState: LazyListState,
    private val item: BaseItem,
    private val showDivider: Boolean,
    private val showAction: Boolean,
    private val onClick: () -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        // For headerIndex 3, a first visible item of 4 pins the header, while a first visible item
        // of 3 pins it only once the scroll offset exceeds 0 px; a header at index 0 is always
        // pinned.
        EventGroupHeader(
            modifier = Modifier,
            header = (item as HeaderAndBodyItem),
            showDivider = showDivider,
            showAction = showAction,
            // Pinned once the list has scrolled to or past this header
            isPinned = headerIndex == 0 ||
                    listState.firstVisibleItemIndex > headerIndex ||
                    (listState.firstVisibleItemIndex == headerIndex &&
                            listState.firstVisibleItemScrollOffset > 0),
            onClickAction = onClick
        )
    }
}
