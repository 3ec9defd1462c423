package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.TemplateType
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.RemoteIconModel

/**
 * [BaseItem] for a bottom-navigation tab, identified by `type = "item:bottom-nav"`.
 * The fields carry the tab's label, [link], [id] and optional [icon].
 */
class BottomNavItemModel(
    override val link: LinkModel?,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    val id: String,
    val icon: RemoteIconModel?,
) : BaseItem(
    contentType = BOTTOM_NAV_TYPE,
    layout = OlyItemLayout.BottomNavItem,
    link = link,
    title = title,
    analytics = analytics,
) {
    /**
     * Every tab uses the BottomNavItem layout, so layout is not a constructor parameter.
     * BOTTOM_NAV_TYPE is the type string that marks an item as a bottom-navigation tab.
     */
    companion object {
        /**
         * Passed to BaseItem as the type of every bottom-navigation tab.
         */
        const val BOTTOM_NAV_TYPE = "item:bottom-nav"
    }

    /** Whether this tab's [link] targets the Snapchat template. */
    val isSnapchat: Boolean get() = link?.template == TemplateType.SNAPCHAT.value
}
