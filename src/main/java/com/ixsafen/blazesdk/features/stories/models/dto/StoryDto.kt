package com.ixsafen.blazesdk.features.stories.models.dto

import androidx.annotation.Keep
import com.ixsafen.blazesdk.interactions.models.dto.InteractionDto
import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.ads.models.ui.BlazeBannerAdInfo
import com.ixsafen.blazesdk.closed_captions.models.dto.ClosedCaptionsDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.BaseLayerDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.CtaDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.ThumbnailDto
import java.util.Date

/**
 * One story as the API returns it, with its pages. Every field is nullable, so a partial item still parses.
 */
@Keep
internal data class StoryDto(
    val id: String?,
    val title: String?,
    val description: String? = null,
    val isLive: Boolean? = null,
    val updateTime: Date? = null,
    val thumbnails: List<ThumbnailDto>? = null,
    val pages: List<PageDto>? = null,
    val adInfo: AdInfoDto? = null,
    val bannerAdInfo: BlazeBannerAdInfo? = null,
    val geoRestriction: List<String>? = null,
    val extraInfo: Map<String?, String?>? = null,
)

/** One page of a story as the API returns it. */
@Keep
internal data class PageDto(
    val id: String?,
    val type: String? = null,
    val duration: Double? = null,
    val isSkippable: Boolean? = null,
    val thumbnail: ThumbnailDto? = null,
    val cta: CtaDto? = null,
    val baseLayer: BaseLayerDto? = null,
    val index: Int? = null,
    val createTime: Date? = null,
    val updateTime: Date? = null,
    val ignoreReadStatusForStory: Boolean? = null,
    val closedCaptions: List<ClosedCaptionsDto>? = null,
    val extraInfo: Map<String?, String?>? = null,
    val shouldShowBannerAd: Boolean? = null,
    val interaction: InteractionDto? = null,
)
