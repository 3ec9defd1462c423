/*
 * Checks filterFavorites on three notification configs: one available for all sports and two
 * limited to one sport each.
 */
package com.android.coreui.usecase

import com.android.app.entity.NotificationConfigurationsEntity
import com.android.app.entity.NotificationGroup
import com.android.app.entity.Topic.ParticipantTopic
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedListUtilsTest {

    private fun config(id: String, sports: List<String>) = NotificationConfigurationsEntity(
        id = id, onBoardingId = "", idSuffix = "", disableIf = emptyList(), enabledByDefault = true,
        labelKey = "", descriptionKey = "", edition = emptyList(), group = NotificationGroup.Favourites,
        availableForSports = sports, topics = emptyList(),
    )

    /**
     * An empty availableForSports list is expected to match any sport, which is why all survives
     * the discipline filter.
     */
    private val configs = listOf(config("all", emptyList()), config("swim", listOf("SWM")), config("row", listOf("ROW")))

    @Test
    fun filterFavorites_dropsDisciplineConfigsWhoseSportListLacksTheFavourite() {
        assertEquals(listOf("all", "swim"), filterFavorites(configs, ParticipantTopic.DiscTopic, "SWM").map { it.id })
    }

    @Test
    fun filterFavorites_keepsEveryConfigForAnAthlete() {
        // For an athlete topic the sport lists are not applied, so all three configs remain.
        assertEquals(3, filterFavorites(configs, ParticipantTopic.AthleteTopic, "SWM").size)
    }
}
