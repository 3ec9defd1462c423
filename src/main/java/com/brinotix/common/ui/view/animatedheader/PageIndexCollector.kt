package com.brinotix.common.ui.view.animatedheader

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

/**
 * FlowCollector that updates the current page and generates a new key for the newly selected page.
 */
internal class PageIndexCollector(
    private val currentPage: MutableIntState,
    private val pageKeys: SnapshotStateList<MutableState<String>>,
) : FlowCollector<Int> {
    /**
     * Re-emitting the same page does nothing, so the page keeps its key; only a real page change
     * regenerates it.
     */
    override suspend fun emit(value: Int) {
        if (currentPage.intValue != value) {
            // A fresh random key on the newly selected page makes content keyed on it treat the
            // page as new; value must be a valid index into pageKeys.
            pageKeys[value].value = UUID.randomUUID().toString()
            currentPage.intValue = value
        }
    }
}
