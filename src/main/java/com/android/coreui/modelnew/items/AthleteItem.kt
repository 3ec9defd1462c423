/*
 * Models an athlete as a menu option: the shared menu fields pass unchanged to
 * MenuOptionItemModel, while game type, configurable image, noc, discipline, noc image and code
 * are held only here.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * The class and its extra properties are open so subclasses can override them; every extra has a
 * default, so callers must supply only layout, link and title.
 */
open class AthleteItem(

    override val layout: OlyItemLayout,
    override val link: LinkModel?,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    override val isSelected: Boolean = false,

    override val iconRes: String = "",
    override val statusKey: String? = null,

    open val gameType: String = "",
    open val configImageUrl: ConfigurableImageUrl = ConfigurableImageUrl("", userAgent = ""),

    open val noc: String = "",
    open val discipline: String = "",
    open val nocImageUrl: String = "",
    open val code: String = ""

) : MenuOptionItemModel(
    layout = layout,
    link = link,
    title = title,
    analytics = analytics,
    isSelected = isSelected,
    statusKey = statusKey,
    iconRes = iconRes
)
