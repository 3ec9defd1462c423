/*
 * Receives navigation callbacks for item links, section clicks, refresh state and scroll events;
 * implementers must supply only handleItemLink, since every other method defaults to Unit.
 */
package com.android.coreui.model

import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.SectionModel

interface NavigationListener {
    fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel)
    fun handleSectionClick(sectionModel: SectionModel?) = Unit

    fun setRefreshing(value: Boolean) = Unit

    fun sendScrollEvent(scrollData: ScrollEventState,
                        sectionModel: SectionModel? = null) = Unit

    @Deprecated("Use a handleLinkNew instead")
    fun handleLink(model: LayoutModel = LayoutModel(), linkEntity: LinkModel
    ) = Unit
}
