package com.ixsafen.blazesdk.user_activity.models.responses

import androidx.annotation.Keep

/** The user's activity as the user-activity API returns it: what was viewed and liked, and the interaction answers. */
@Keep
internal data class UserActivity(
    val viewedStoryPages: List<String>,
    val viewedMoments: List<String>,
    val likedMoments: List<String>,
    val interactionResponses: List<UserActivityInteraction>,
)
