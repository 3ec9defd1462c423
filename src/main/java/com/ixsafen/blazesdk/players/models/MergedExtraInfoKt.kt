package com.ixsafen.blazesdk.players.models

/**
 * Returns the playable-specific and page/moment-specific extraInfo maps separately
 * with no clobbering risk.
 *
 * - STORY type: (storyExtraInfo, pageExtraInfo)
 * - MOMENT and VIDEO types: (emptyMap, moment/video extraInfo) — no page context
 * - AD and PLACEHOLDER: (emptyMap, emptyMap)
 *
 * Use this only when you need to distinguish the two levels. Otherwise prefer [mergedExtraInfo].
 */
internal fun PlayerItem.getExtraInfoPair(): Pair<Map<String, Any?>, Map<String, Any?>> = when (this) {
    is PlayerItem.StoryPageItem -> Pair(story.extraInfo, page.extraInfo)
    is PlayerItem.MomentItem -> Pair(emptyMap(), moment.extraInfo)
    is PlayerItem.VideoItem -> Pair(emptyMap(), video.extraInfo)
    is PlayerItem.AdItem, is PlayerItem.PlaceholderItem -> Pair(emptyMap(), emptyMap())
}

/**
 * Returns a merged extraInfo map by combining playable-level and page/moment-level extraInfo.
 *
 * Keys in [priority] override keys from the other map when both sources define the same key.
 * 
 * Note: [ExtraInfoPriority.STORY_WINS] has no effect for types without page context
 * (MOMENT, VIDEO) — only one map will have values in those cases.
 *
 * @param priority Which source wins on key collision. Defaults to [ExtraInfoPriority.PLAYABLE_WINS].
 */
internal fun PlayerItem.mergedExtraInfo(priority: ExtraInfoPriority = ExtraInfoPriority.PLAYABLE_WINS): Map<String, Any?> {
    // For MOMENT and VIDEO the first map is always empty, so either priority gives the same
    // result; for AD and PLACEHOLDER the result is an empty map.
    val (storyExtraInfo, pageExtraInfo) = getExtraInfoPair()
    return when (priority) {
        // putAll overwrites, so the map applied last wins: here a page key replaces a story key of
        // the same name, e.g. {a=1} + {a=2} gives {a=2}.
        ExtraInfoPriority.PLAYABLE_WINS -> storyExtraInfo.toMutableMap().apply { putAll(pageExtraInfo) }
        // Reversed order: story values are applied last, so {a=1} from the story beats {a=2} from
        // the page.
        ExtraInfoPriority.STORY_WINS    -> pageExtraInfo.toMutableMap().apply { putAll(storyExtraInfo) }
    }
}
