package com.android.coreui.model

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.FeedEntity
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.items.MediaItemModel
import com.android.coreui.modelnew.sections.SectionModel

/**
 * Main feed model that represents the entire page/feed
 */
data class FeedModel(
    val configModel: ConfigModel,
    val entity: FeedEntity,
    @Deprecated("Use sectionModels instead")
    val listModels: List<FeedSection>,
    @Deprecated("Use sectionModels instead")
    val fixedModels: List<FeedSection>,
    val sectionModels: List<SectionModel>,
    val sourceLink: LinkModel,
    val analyticsActionEvents: Map<String, AnalyticsEvent4> = emptyMap(),
    // The filter key whose items a filtered list keeps; null keeps every item.
    val selectedFilter: String? = null
) {
    // First section with a video player or video channel layout
    fun findVideoSection(): SectionModel? = sectionModels.find {
        // Either layout counts, so a video channel section that comes before a video player
        // section is the one returned here and by the properties below.
        it.layout == OlySectionLayout.VideoPlayerSectionLayout ||
                it.layout == OlySectionLayout.VideoChannelSectionLayout
    }
    
    // First section with a video player layout
    fun findVideoPlayerSection(): SectionModel? = sectionModels.find {
        // Matches the player layout only, so this can return a later section than findVideoSection
        // when a channel section comes first.
        it.layout == OlySectionLayout.VideoPlayerSectionLayout
    }
    
    // Reg wall id of the first media item in the video section, or empty
    public val firstMediaUrl: String
        get() = findVideoSection()?.items?.firstOrNull()?.let {
            (it as? MediaItemModel)?.regWallId
        } ?: ""
    
    // Whether the first media item in the video section is behind the reg wall
    val isFirstMediaPlayable: Boolean
        get() = findVideoSection()?.items?.firstOrNull()?.let {
            (it as? MediaItemModel)?.isRegWall
        } ?: false

    /**
     * The default has empty sections, so firstMediaUrl is "" and isFirstMediaPlayable is false
     * until real sections are supplied.
     */
    companion object {
        /**
         * Leaves analyticsActionEvents empty through its default value.
         */
        fun createDefault() = FeedModel(
            configModel = ConfigModel.DEFAULT,
            entity = FeedEntity(),
            listModels = emptyList(),
            fixedModels = emptyList(),
            sectionModels = emptyList(),
            sourceLink = LinkModel()
        )
    }
}
