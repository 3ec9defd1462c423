/*
 * Describes one notification setting: its ids, label and description keys, editions, group and
 * topics. The helpers test it against a consent category id, a games mode and a group, and
 * deepCopy duplicates every topic.
 */
package com.android.app.entity

data class NotificationConfigurationsEntity(
    val id: String,
    val onBoardingId: String,
    val idSuffix: String,
    val disableIf: List<String>,
    val enabledByDefault: Boolean,
    val labelKey: String,
    val descriptionKey: String,
    val edition: List<String>,
    val group: NotificationGroup,
    val availableForSports: List<String> = emptyList(),
    val topics: List<NotificationEntity>,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * with an empty label.
     */
    var label: String = ""

    fun matchesOnBoardingId(group: ConsentCategory): Boolean {
        return onBoardingId == group.id
    }

    fun isInEdition(gamesMode: GamesMode): Boolean {
        // The mode value is lowercased, so only lowercase edition entries can match.
        return edition.contains(gamesMode.value.lowercase())
    }

    fun isInGroup(group: NotificationGroup): Boolean {
        return this.group == group
    }

    fun deepCopy(): NotificationConfigurationsEntity {
        return copy(
            topics = topics.map {
                it.duplicate()
            }
        )
    }

    companion object {
        const val ALWAYS_ACTIVE = "always_active"
    }
}
