package org.belratro.app.shared.components.fragment.favourites.shared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import org.belratro.app.data.model.content.ContentItem2

/**
 * The items that a user selects on a favourites page (teams, sports, athletes), starting empty;
 * a selection is valid while it holds no more than maximumSelectionCount
 * items (no limit when null). isOnboarding tells the onboarding pages from the More pages.
 */
class FavouritesSource<T : ContentItem2>(
    val isOnboarding: Boolean,
    val maximumSelectionCount: Int?,
) {
    private val selection = MutableStateFlow<List<T>>(emptyList())

    val selectedItems: List<T> get() = selection.value

    val selectionCount: Flow<Int> = selection.map { it.size }

    val hasChanges: Flow<Boolean> = selection.map { it.isNotEmpty() }

    val isSelectionValid: Flow<Boolean> = selection.map { items -> maximumSelectionCount?.let { items.size <= it } ?: true }

    /** Selects an item, or unselects it when it is selected. */
    fun select(item: T) {
        val items = selection.value
        selection.value = if (items.any { it.id == item.id }) items.filterNot { it.id == item.id } else items + item
    }
}
