/*
 * Forwards its subclasses' shared content fields to ContentItemModel. It also adds an analytics
 * map that defaults to empty and is kept only at this level, not passed up.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * Being sealed, it can be extended only within this package and module. contentDate is fixed here,
 * so a subclass that needs a real date overrides it.
 */
sealed class ContentItemModel2(
    override val contentType: String,
    override val layout: OlyItemLayout,
    override val link: LinkModel?,
    override val title: String,
    override val description: String,
    override val image: ConfigurableImageUrl,
    override val altTextImage: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
) : ContentItemModel(
        contentType = contentType,
        layout = layout,
        link = link,
        title = title,
        description = description,
        image = image,
        altTextImage = altTextImage,
        contentDate = "",
    )
