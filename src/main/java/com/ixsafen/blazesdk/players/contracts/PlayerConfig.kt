package com.ixsafen.blazesdk.players.contracts

/**
 * Configuration for the Blaze player.
 *
 * @property loopVideos If `true`, videos will loop once they end.
 *   If `false`, they will pause at the end.
 * @property dominantVideoType Specifies the primary type of video content (e.g., VOD or LIVE)
 *   expected to be played. This selects the player's buffering configuration.
 */
data class PlayerConfig(
    val loopVideos: Boolean,
    val dominantVideoType: DominantVideoType
) {
    /**
     * Renders as "Config(...)" rather than the data-class default "PlayerConfig(...)", with both
     * fields listed.
     */
    override fun toString(): String {
        return "Config(loopVideos=$loopVideos, dominantVideoType=$dominantVideoType)"
    }
}
