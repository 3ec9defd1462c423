/*
 * Models each kind of item a player can show as a closed set of data classes: videos, story pages,
 * moments, ads and placeholders. A when over PlayerItem must cover every case.
 */
package com.ixsafen.blazesdk.players.models

import com.ixsafen.blazesdk.ads.custom_native.models.BlazeGoogleCustomNativeAdModel
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.features.stories.models.ui.PageModel
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel

internal sealed class PlayerItem {
    data class VideoItem(val video: VideoModel) : PlayerItem()
    /**
     * Pairs a page with its story, and equality compares both.
     */
    data class StoryPageItem(val story: StoryModel, val page: PageModel) : PlayerItem()
    data class MomentItem(val moment: MomentModel) : PlayerItem()
    data class AdItem(val ad: BlazeGoogleCustomNativeAdModel) : PlayerItem()
    data class PlaceholderItem(val placeholder: PlayerPlaceholderModel) : PlayerItem()
}
