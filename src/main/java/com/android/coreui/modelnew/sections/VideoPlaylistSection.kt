/*
 * Section listing media items, with type fixed to VideoPlaylistModule and layout fixed to
 * VideoPlaylistSectionLayout. Title and items are forwarded to SectionModel unchanged.
 */
package com.android.coreui.modelnew.sections

import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.MediaItemModel

class VideoPlaylistSection(
    override val style: String,
    override val marginModel: TopBottomPair,
    title: String,
    items: List<MediaItemModel>
) : SectionModel(
    type = VIDEO_PLAYLIST_MODULE,
    layout = OlySectionLayout.VideoPlaylistSectionLayout,
    style = style,
    title = title,
    marginModel = marginModel,
    items = items
) {
    companion object {
        const val VIDEO_PLAYLIST_MODULE = "VideoPlaylistModule"
    }

    /**
     * Never padded, regardless of the items or style it holds.
     */
    override fun hasPadding(): Boolean = false
}
