package com.ixsafen.blazesdk.user_activity.models.requests

import androidx.annotation.Keep

/** The moments and story pages the user has viewed since the last sync, as the user-activity API takes them. */
@Keep
internal data class UserActivityRequest(
    val viewedMoments: List<String>,
    val viewedStoryPages: List<String>,
)
