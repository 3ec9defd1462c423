/*
 * Section of EPG items with type fixed to VideoChannelPlaylistModule and layout fixed to
 * VideoChannelSectionLayout. Title and items are plain constructor parameters handed to
 * SectionModel rather than overridden.
 */
package com.android.coreui.modelnew.sections

import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.EpgItemModel

class VideoChannelPlaylistSection(
    override val style: String,
    override val marginModel: TopBottomPair,
    title: String,
    items: List<EpgItemModel>
) : SectionModel(
    type = VIDEO_CHANNEL_PLAYLIST_MODULE,
    layout = OlySectionLayout.VideoChannelSectionLayout,
    style = style,
    title = title,
    marginModel = marginModel,
    items = items
) {
    companion object {
        const val VIDEO_CHANNEL_PLAYLIST_MODULE = "VideoChannelPlaylistModule"
    }

    /**
     * Always reports no padding, whatever the style.
     */
    override fun hasPadding(): Boolean = false
}
