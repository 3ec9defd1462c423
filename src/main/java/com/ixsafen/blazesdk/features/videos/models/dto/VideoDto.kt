package com.ixsafen.blazesdk.features.videos.models.dto

import androidx.annotation.Keep
import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.closed_captions.models.dto.ClosedCaptionsDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.BaseLayerDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.CtaDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.PosterDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.ThumbnailDto
import java.util.Date

/**
 * One video as the API returns it. Every field is nullable, so a partial item still parses.
 */
@Keep
internal data class VideoDto(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val duration: Double?,
    val poster: PosterDto? = null,
    val thumbnails: List<ThumbnailDto>? = null,
    val cta: CtaDto? = null,
    val baseLayer: BaseLayerDto? = null,
    val createTime: Date? = null,
    val updateTime: Date? = null,
    val likes: Int? = null,
    val geoRestriction: List<String>? = null,
    val extraInfo: Map<String?, String?>? = null,
    val closedCaptions: List<ClosedCaptionsDto>? = null,
    val adInfo: AdInfoDto? = null,
)
