package com.ixsafen.blazesdk.features.moments.models.responses

import androidx.annotation.Keep
import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.features.moments.models.dto.MomentsDto
import java.util.Date

/**
 * A page of moments; every field is nullable, so a response missing any of them still parses.
 */
@Keep
internal data class MomentsResponse(
    val assetsExpiryTime: Date?,
    val totalItems: Int?,
    val result: List<MomentsDto>?,
    val attributionToken: String?,
    val defaultAdsInfo: AdInfoDto? = null,
)
