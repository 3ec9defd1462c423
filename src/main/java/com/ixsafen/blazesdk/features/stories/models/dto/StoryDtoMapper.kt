/*
 * Maps story DTOs to UI story models page by page, with a helper that drops null entries from
 * extra-info maps. Read state comes only from the viewed page ids passed in. Ads, thumbnails,
 * CTAs, base layers, captions and interactions each go through their own mapper.
 */
package com.ixsafen.blazesdk.features.stories.models.dto

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.ads.models.dto.toBlazeAdInfoModel
import com.ixsafen.blazesdk.closed_captions.models.dto.ClosedCaptionsDtoMapper
import com.ixsafen.blazesdk.features.shared.models.shared_models.BaseLayerMapper
import com.ixsafen.blazesdk.features.shared.models.shared_models.CtaMapper
import com.ixsafen.blazesdk.features.shared.models.shared_models.ThumbnailMapper
import com.ixsafen.blazesdk.features.shared.models.ui_shared.MediaFormat
import com.ixsafen.blazesdk.features.stories.models.ui.PageModel
import com.ixsafen.blazesdk.interactions.models.dto.InteractionDtoMapper
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import java.util.Date

/**
 * Maps story DTOs to StoryModels one for one, as the moments mapper does: missing texts become empty, missing
 * times the mapping time. A page is read when its id is among [viewedPageIds]; a story is read when every page
 * that counts for its read state is, and it opens at its first unread page. Server index and expiry are set by the
 * repository.
 */
internal fun List<StoryDto>?.toModels(defaultAdsInfo: AdInfoDto?, viewedPageIds: Set<String>): List<StoryModel> {
    // A null list gives no stories rather than failing.
    if (this == null) return emptyList()
    // Mapped once and shared by every story.
    val defaultAdInfoModel = defaultAdsInfo?.toBlazeAdInfoModel()
    return mapIndexed { position, dto ->
        val storyId = dto.id.orEmpty()
        // Pages keep the DTO order; a page without a server index takes its position in the list.
        val pages = dto.pages.orEmpty().mapIndexed { idx, page ->
            val pageId = page.id.orEmpty()
            // Missing fields take fixed defaults: duration 0.0, skippable true, no banner ad, and
            // the page counts toward the story's read state. Base layers are always mapped as HLS.
            PageModel(
                id = pageId,
                duration = page.duration ?: 0.0,
                isSkippable = page.isSkippable ?: true,
                thumbnail = ThumbnailMapper.toThumbnailModel(page.thumbnail),
                cta = CtaMapper.toCtaModel(page.cta),
                updateTime = page.updateTime,
                baseLayer = BaseLayerMapper.toBaseLayerModel(page.baseLayer, MediaFormat.HLS),
                isRead = pageId in viewedPageIds,
                pageType = page.type.orEmpty(),
                index = page.index ?: idx,
                createTime = page.createTime,
                interaction = InteractionDtoMapper.toInteractionModel(page.interaction),
                ignoreReadStatusForStory = page.ignoreReadStatusForStory ?: false,
                closedCaptions = page.closedCaptions?.let(ClosedCaptionsDtoMapper::toClosedCaptionsModels),
                parentStoryId = storyId,
                extraInfo = page.extraInfo.toStringMap(),
                shouldShowBannerAd = page.shouldShowBannerAd ?: false,
            )
        }
        // Example: pages read, unread, read give 1. With every page read, indexOfFirst returns -1
        // and the story opens at 0, as it does with no pages.
        val firstUnread = pages.indexOfFirst { it.isRead != true }.coerceAtLeast(0)
        // A story with no pages is unread, and pages that ignore read status count as read.
        // serverIndex and the first and last flags come from the position in this list, and
        // assetsExpiryTime starts at the largest possible Date.
        StoryModel(
            id = storyId,
            title = dto.title.orEmpty(),
            isLive = dto.isLive ?: false,
            updateTime = dto.updateTime ?: Date(),
            isRead = pages.isNotEmpty() && pages.all { it.ignoreReadStatusForStory || it.isRead == true },
            assetsExpiryTime = Date(Long.MAX_VALUE),
            description = dto.description.orEmpty(),
            thumbnails = ThumbnailMapper.toThumbnailModels(dto.thumbnails),
            pages = pages,
            adInfo = dto.adInfo?.toBlazeAdInfoModel(),
            bannerAdInfo = dto.bannerAdInfo,
            defaultAdsInfo = defaultAdInfoModel,
            geoRestriction = dto.geoRestriction,
            extraInfo = dto.extraInfo.toStringMap(),
            isFirstStory = position == 0,
            isLastStory = position == lastIndex,
            pageIndex = firstUnread,
            lastSeenPage = firstUnread,
            serverIndex = position,
        )
    }
}

/**
 * Keeps only entries whose key and value are both non-null, and a null map gives an empty one.
 * Example: a to 1, null to 2 and b to null give just a to 1.
 */
private fun Map<String?, String?>?.toStringMap(): Map<String, String> =
    orEmpty().mapNotNull { (key, value) -> if (key == null || value == null) null else key to value }.toMap()
