package com.ixsafen.blazesdk.app_configurations.models.recommendations

/** Which recommendation sources the account's plan includes, and which are prepared ahead. */
internal data class RecommendationsConfigurations(
    val supportForYou: Boolean,
    val supportTrending: Boolean,
    val supportMoreLike: Boolean,
    val enableForYouContentPreparation: Boolean,
    val enableTrendingContentPreparation: Boolean,
)
