/*
 * Adapts a two-argument content function into an index-only lambda that looks up the item.
 */
package com.brinotix.common.ui.components

class IndexedItemInvoker(
    private val content: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = content(index, items[index])
}
