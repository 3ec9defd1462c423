/*
 * Represents a link entry whose link defaults to null, so the item can be built without a target.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.RemoteIconModel

/**
 * Keeps a required icon string next to an optional configurable image and remote icon; id is
 * stored here and not passed to BaseItem.
 */
class LinkItem(
    override val layout: OlyItemLayout,
    override val link: LinkModel?=null,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    val icon: String,
    val imageUrl: ConfigurableImageUrl?,
    val remoteIcon: RemoteIconModel?,
    val id: String
): BaseItem(
    contentType,
    layout,
    link,
    title,
    analytics
){
    companion object {
        const val contentType = "link"
    }
}
