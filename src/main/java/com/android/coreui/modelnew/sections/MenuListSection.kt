/*
 * Models a menu section of option items with an optional call-to-action button. The type is fixed
 * to the menu-list constant, and the rest is forwarded to SectionModel.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.ButtonItem
import com.android.coreui.modelnew.items.MenuOptionItemModel

/**
 * The items list is narrowed to MenuOptionItemModel. Margins default to a default-constructed
 * TopBottomPair, title vertical padding is off unless asked for, and cta is null when no button is
 * given.
 */
class MenuListSection (
    override val layout: OlySectionLayout,
    override val style: String,
    override val title: String,
    override val marginModel: TopBottomPair = TopBottomPair(),
    override val items: List<MenuOptionItemModel>,
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    override val titleNeedVerticalPadding: Boolean = false,
    val cta: ButtonItem? = null
) : SectionModel(
    type = MENU_LIST_MODULE,
    layout = layout,
    style = style,
    title = title,
    marginModel = marginModel,
    items = items,
    analytics = analytics,
    titleNeedVerticalPadding = titleNeedVerticalPadding,
) {
    companion object {
        const val MENU_LIST_MODULE = "MenuListModule"
        const val MENU_LIST_FROM_MENU_MODULE = "MenuListFromMenuModule"
    }
}
