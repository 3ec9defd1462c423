/*
 * Turns an index into itemContent(index, items[index]); an out-of-range index throws from the list
 * lookup.
 */
package com.android.componentscore.sections

class IndexedItemMapper(
    private val itemContent: (Int, Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return itemContent.invoke(index, items[index])
    }
}
