/*
 * Response body for a stories request. Every field is nullable, so callers must handle an absent
 * story list, count, expiry time or ad info.
 */
package com.ixsafen.blazesdk.features.stories.models.responses

import androidx.annotation.Keep
import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.features.stories.models.dto.StoryDto
import java.util.Date

@Keep
internal data class StoriesResponse(
    val assetsExpiryTime: Date?,
    val totalItems: Int?,
    val defaultAdsInfo: AdInfoDto?,
    val result: List<StoryDto>?,
)
