/*
 * Holds small list and string helpers for building feeds. They group items so that the first two
 * share a row and every later item gets its own row. They drop notification configurations that do
 * not apply to a favourite, and they fill a favType placeholder. The public functions only
 * delegate to private extensions.
 */
package com.android.coreui.usecase

import com.android.app.entity.NotificationConfigurationsEntity
import com.android.app.entity.Topic.ParticipantTopic

fun <T> chunkByPairs(list: List<T>) = list.chunkIntoPairs()

fun filterFavorites(notificationConfigurationsEntity: List<NotificationConfigurationsEntity>, favtype: ParticipantTopic, favid: String): List<NotificationConfigurationsEntity> {
    return notificationConfigurationsEntity.filterByFavorite(favtype, favid)
}

private fun List<NotificationConfigurationsEntity>.filterByFavorite(favType: ParticipantTopic, favId: String): List<NotificationConfigurationsEntity> {
    return this.filter{ config ->
        if (config.availableForSports.isNotEmpty() && favType == ParticipantTopic.DiscTopic && !config.availableForSports.contains(favId)){
            false
        }else{
            true
        }
    }
}

fun String.replaceFavType(favType: String): String {
    // Because ignoreCase is set, "{FAVTYPE}" and other casings are also replaced.
    return this.replace("{favType}", favType, ignoreCase = true)
}

private fun <T> List<T>.chunkIntoPairs(): List<List<T>> {
    return if (isEmpty()) emptyList() else {
        val squaredGames = take(2)
        val otherGames = drop(2)
        // For [a, b, c, d] this gives [[a, b], [c], [d]]. A one-item list gives [[a]].
        listOf(squaredGames) + otherGames.map { listOf(it) }
    }
}
