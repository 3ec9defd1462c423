/*
 * Section for the video player, with type fixed to VideoPlayerModule and an empty title. Layout,
 * style, margins and items come from the caller.
 */
package com.android.coreui.modelnew.sections

import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BaseItem

class VideoPlayerSection(
    override val layout: OlySectionLayout,
    override val style: String,
    override val marginModel: TopBottomPair,
    items: List<BaseItem>
) : SectionModel(
    type = VIDEO_PLAYER_MODULE,
    layout = layout,
    style = style,
    title = "", // Empty
    marginModel = marginModel,
    items = items
) {
    /**
     * Constant passed as the type.
     */
    companion object {
        const val VIDEO_PLAYER_MODULE = "VideoPlayerModule"
    }
}
