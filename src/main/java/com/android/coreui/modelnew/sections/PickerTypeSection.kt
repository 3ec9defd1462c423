/*
 * Models a picker section: a list of picker items plus a chosen one, shown with the menu-list
 * layout, an empty style and default margins.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.PickerItemModel

/**
 * selectedItem is nullable and is not checked against items.
 */
class PickerTypeSection (
    override val items: List<PickerItemModel>,
    override val title: String,
    val selectedItem: PickerItemModel?,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf()
) : SectionModel(
    type = PICKER_TYPE,
    layout = OlySectionLayout.MenuListSectionLayout,
    style = "",
    title = title,
    marginModel = TopBottomPair(),
    items = items,
    analytics = analytics
) {
    companion object {
        const val PICKER_TYPE = "PICKER_TYPE"
    }
}
