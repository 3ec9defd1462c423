/*
 * Flattens a section model into the rows the list shows, asking the model's overridable hooks for
 * each part.
 */
package com.renrovo.android.feed.ui.models

/**
 * The list models of a section: its title (and the title's separator), then the section itself when it is drawn
 * as one view (unless [expand]), else its items (but those of [hiddenIds]) with the separators between them, then
 * its bottom separator. A section that hides when empty gives none.
 */
fun b_2.getAdapterModels(expand: Boolean = false, hiddenIds: Set<String> = emptySet()): List<b_2> {
    val items = getItemModels().filter { it.id !in hiddenIds }
    // Hidden items count as missing here, so a section whose items are all hidden also disappears.
    if (hideIfEmpty() && items.isEmpty()) return emptyList()
    val models = mutableListOf<b_2>()
    getTitleModel()?.let {
        models.add(it)
        getTitleSeparatorModel()?.let(models::add)
    }
    if (isSectionItem() && !expand) {
        models.add(this)
    } else {
        items.forEachIndexed { index, item ->
            if (index > 0) getInternalSeparatorModel(item)?.let(models::add)
            models.add(item)
        }
    }
    getBottomSeparatorModel()?.let(models::add)
    return models
}
