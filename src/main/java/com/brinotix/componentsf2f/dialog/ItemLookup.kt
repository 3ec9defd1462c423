package com.brinotix.componentsf2f.dialog

class ItemLookup(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Always returns null, so no content type is reported for any index.
     */
    override fun invoke(index: Int): Any? {
        // The item is only looked up; no content type is reported.
        items[index]
        // The lookup above still throws for an out-of-range index before null is returned.
        return null
    }
}
