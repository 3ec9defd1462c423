/*
 * Internal model of a videos list response: a list of VideoDto, an optional total count, default
 * ad info and an asset expiry time. Every field is nullable, so callers must handle any of them
 * being absent.
 */
package com.ixsafen.blazesdk.features.videos.models.responses

import androidx.annotation.Keep

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.features.videos.models.dto.VideoDto

import java.util.Date

@Keep
internal data class VideosResponse(
    val assetsExpiryTime: Date?,
    val totalItems: Int?,
    val defaultAdsInfo: AdInfoDto?,
    val result: List<VideoDto>?
) {
    /**
     * Nested values print through their own toString, so result shows each VideoDto in turn.
     */
    override fun toString(): String =
        StringBuilder()
            .append("VideosResponse(")
            .append("assetsExpiryTime=$assetsExpiryTime, ")
            .append("totalItems=$totalItems, ")
            .append("defaultAdsInfo=$defaultAdsInfo, ")
            .append("result=$result")
            .append(")")
            .toString()
}
