/*
 * Reads the universal-link settings to decide whether sharing is on and to compose the shared
 * text.
 */
package com.ixsafen.blazesdk.universal_links

import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.app_configurations.models.universal_links.UniversalLinksConfiguration
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.players.models.BlazePlayableItem

/** The app configuration's universal links, when it has them. */
internal fun universalLinksConfiguration(): UniversalLinksConfiguration? =
    AppConfigManager.appConfigurations?.universalLinksConfiguration

/** True when the configuration has a sharing path for the player's kind of item. */
internal fun isUniversalLinksEnabled(playerType: BlazePlayerType): Boolean {
    val paths = universalLinksConfiguration()?.sharingPath ?: return false
    // The when covers every BlazePlayerType without an else, so a new player type fails to compile
    // until it gets a path; a whitespace-only path counts as disabled.
    return when (playerType) {
        BlazePlayerType.STORIES -> paths.story
        BlazePlayerType.MOMENTS -> paths.moment
        BlazePlayerType.VIDEOS -> paths.video
    }.isNotBlank()
}

/** The text shared for an item: the configuration's sharing copy (or the item's title), then the link. */
internal fun buildShareText(sharingCopy: String?, playable: BlazePlayableItem, url: String): String {
    if (url.isBlank()) return ""
    // A blank copy falls back to the title. With copy "Watch" the result is "Watch" plus a space
    // and the URL; a blank or null title leaves only the URL.
    val copy = sharingCopy?.takeIf { it.isNotBlank() } ?: playable.title
    return listOfNotNull(copy?.takeIf { it.isNotBlank() }, url).joinToString(" ")
}
