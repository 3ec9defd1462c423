/*
 * Checks that AuthDataSourceImpl stores notification ids separately for each games mode. Both
 * writes share the same variant and topic, and they are read back through
 * getNotificationPreferences.
 */
package com.brinotix.common.framework.datasource

import com.android.app.entity.GamesMode
import com.android.app.entity.Topic
import com.android.app.entity.Variant
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthDataSourceImplTest {

    @Test
    fun favouriteTeamsAreKeptApartPerGamesMode() = runBlocking {
        // The data source is backed by DataStorePreferences on the Robolectric application.
        val source = AuthDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))
        val teams = Topic.ParticipantTopic.NocTopic

        source.updateNotificationEntity(listOf("FRA"), Variant.ThirdVariant, teams, GamesMode.Paralympic)
        // The list with "ITA" twice must come back as a single "ITA", so duplicates are dropped on
        // store or on read.
        source.updateNotificationEntity(listOf("ITA", "ITA"), Variant.ThirdVariant, teams, GamesMode.Olympic)

        val stored = source.getNotificationPreferences()
        // The same variant and topic under the Paralympic mode still returns only its own list.
        assertEquals(listOf("FRA"), stored.getIdsFor(Variant.ThirdVariant, teams, GamesMode.Paralympic))
        assertEquals(listOf("ITA"), stored.getIdsFor(Variant.ThirdVariant, teams, GamesMode.Olympic))
    }
}
