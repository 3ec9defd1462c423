/*
 * Holds a layout item's id, component type, title and links, and picks which link to follow.
 */
package com.android.coreui.model

open class LayoutModel(
    open val id: String = "",
    open val layout: ComponentType = ComponentType.ITEM_UNKNOWN,
    open val title: String = "",
    open val actions: List<LinkModel> = emptyList(),
    open val link: LinkModel? = null,
) {
    /**
     * Tries link first, then the first action, then a LinkModel built from AirshipAction.NONE, so
     * the result is never null.
     */
    fun getNonNullLink(): LinkModel = link ?: actions.firstOrNull() ?: LinkModel(AirshipAction.NONE.value)

    fun getLinkOrFirstAction(): LinkModel? = link ?: actions.firstOrNull()
}
