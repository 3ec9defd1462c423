/*
 * Builds share links for playable items from the app configuration's universal-link settings.
 */
package com.ixsafen.blazesdk.universal_links

import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.PlayerItem

/** Share links on the configuration's sharing paths, the form `BlazeSDK.handleUniversalLink` opens. */
internal object UniversalLinkBuilder {

    /** protocol://domain/path/id for the item's kind, or "" without a configuration or path. */
    fun buildShareLink(playable: BlazePlayableItem): String {
        val links = AppConfigManager.appConfigurations?.universalLinksConfiguration ?: return ""
        val paths = links.sharingPath ?: return ""
        // Only videos, moments and story pages have paths. trim drops leading and trailing
        // slashes, so "/videos/" becomes "videos" and the link keeps single separators.
        val path = when (playable.type) {
            is PlayerItem.VideoItem -> paths.video
            is PlayerItem.MomentItem -> paths.moment
            is PlayerItem.StoryPageItem -> paths.story
            else -> return ""
        }.trim('/')
        return "${links.shareProtocol}://${links.shareDomain}/$path/${playable.id}"
    }
}
