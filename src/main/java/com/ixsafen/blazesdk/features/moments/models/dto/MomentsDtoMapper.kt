/*
 * Turns a response's moment DTOs into MomentModels, filling defaults for missing fields. The
 * lookups shared by all items (the liked dao, the likes threshold and the default ad info) are
 * done once before the loop. Each moment then reads its liked flag from the database by id.
 */
package com.ixsafen.blazesdk.features.moments.models.dto

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.ads.models.dto.toBlazeAdInfoModel
import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.closed_captions.models.dto.ClosedCaptionsDtoMapper
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.features.shared.models.shared_models.BaseLayerMapper
import com.ixsafen.blazesdk.features.shared.models.shared_models.CtaMapper
import com.ixsafen.blazesdk.features.shared.models.shared_models.RenditionMapper
import com.ixsafen.blazesdk.features.shared.models.shared_models.ThumbnailMapper
import com.ixsafen.blazesdk.features.shared.models.ui_shared.MediaFormat
import com.ixsafen.blazesdk.features.shared.models.ui_shared.PosterModel
import java.util.Date

/**
 * Maps moment DTOs to MomentModels one for one, as VideoDtoMapper does for videos: missing texts become empty,
 * missing times the mapping time, and the liked state comes from the SDK's database (not liked without one). Read
 * state, view position and server index are set by the repository.
 */
internal fun List<MomentsDto>?.toModels(defaultAdsInfo: AdInfoDto?, attributionToken: String?): List<MomentModel> {
    // A null list maps to an empty list, not to null.
    if (this == null) return emptyList()
    // Read once. isLiked then runs one query per moment on the calling thread.
    val likedDao = BlazeDatabase.instance()?.momentsLikedDao
    // Missing configuration gives a threshold of 0, which is stored on every model.
    val likesThreshold = AppConfigManager.appConfigurations?.configurations?.momentsLikesThreshold ?: 0
    // Converted once, and the same instance is shared by all the mapped moments.
    val defaultAdInfoModel = defaultAdsInfo?.toBlazeAdInfoModel()
    return map { dto ->
        val id = dto.id.orEmpty()
        // A missing id becomes an empty string, and the liked lookup uses that same value. An
        // extraInfo entry with a null key or value is dropped, so {a=1, null=2, b=null} keeps only
        // a=1. Null closed captions stay null, and the base layer is mapped as HLS.
        MomentModel(
            id = id,
            title = dto.title.orEmpty(),
            subtitle = dto.subtitle.orEmpty(),
            description = dto.description.orEmpty(),
            duration = dto.duration ?: 0.0,
            poster = PosterModel(RenditionMapper.toRenditionModel(dto.poster?.rendition)),
            cta = CtaMapper.toCtaModel(dto.cta),
            baseLayer = BaseLayerMapper.toBaseLayerModel(dto.baseLayer, MediaFormat.HLS),
            updateTime = dto.updateTime ?: Date(),
            assetsExpiryTime = null,
            thumbnails = ThumbnailMapper.toThumbnailModels(dto.thumbnails),
            createTime = dto.createTime ?: Date(),
            isRead = false,
            lastViewedMs = 0f,
            serverIndex = 0,
            interaction = null,
            geoRestriction = dto.geoRestriction,
            extraInfo = dto.extraInfo.orEmpty().mapNotNull { (key, value) -> if (key == null || value == null) null else key to value }.toMap(),
            defaultAdsInfo = defaultAdInfoModel,
            attributionToken = attributionToken,
            isLiked = likedDao?.isLiked(id) ?: false,
            likesCount = dto.likes ?: 0,
            closedCaptions = dto.closedCaptions?.let(ClosedCaptionsDtoMapper::toClosedCaptionsModels),
            likesCounterDisplayThreshold = likesThreshold,
        )
    }
}
