package com.ixsafen.blazesdk.players.models

import com.ixsafen.blazesdk.universal_links.UniversalLinkBuilder

/** Why a player paused itself. */
internal enum class PlayerPauseReason { CAPTIONS_MENU, INTERACTION, USER }

/** An item with nothing to play. */
internal object NoPlayableContent : BlazePlayableItem.Content()

/** The item's captions, when its model has any to offer. */
internal fun BlazePlayableItem.closedCaptions(): ClosedCaptionsProvider? = when (val t = type) {
    is PlayerItem.StoryPageItem -> t.page
    is PlayerItem.MomentItem -> t.moment
    is PlayerItem.VideoItem -> t.video
    else -> null
} as? ClosedCaptionsProvider

/** The item's share link, or null where it has none. */
internal fun BlazePlayableItem.shareData(): String? = UniversalLinkBuilder.buildShareLink(this).ifEmpty { null }
