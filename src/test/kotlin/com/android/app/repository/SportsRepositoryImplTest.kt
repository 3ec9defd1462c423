/*
 * Checks how SportsRepositoryImpl saves favourite teams and reports them to analytics. Account
 * keeps the favourites in a mutable field: updateFavourites writes to it and observeAccount emits
 * it, so the test can read back what was saved. Events records analytics events and fails the test
 * on any other call. The test reads the team flow once, then saves twice, and checks both the
 * stored teams and the events sent.
 */
package com.android.app.repository

import com.android.app.entity.AirshipMessage
import com.android.app.entity.AnalyticsEvent2
import com.android.app.entity.FavouriteTeam
import com.android.app.entity.FavouritesEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.Topic.ParticipantTopic
import com.android.app.entity.UserEntity
import com.android.app.entity.Variant
import com.android.app.unused
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SportsRepositoryImplTest {

    /**
     * Members that are not overridden go to the delegate from unused(). observeAccount emits one
     * user built from the current favourites, and updateFavourites replaces them.
     */
    private class Account(var favourites: FavouritesEntity) : AccountRepository by unused() {
        override suspend fun observeAccount(forceRefresh: Boolean) = flowOf(UserEntity(uid = "u1", favorites = favourites))
        override suspend fun updateFavourites(favourites: FavouritesEntity): UserEntity {
            this.favourites = favourites
            return UserEntity(uid = "u1", favorites = favourites)
        }
    }

    /**
     * Only sendAnalyticsEvent is allowed; it appends to sent. Every other override calls fail,
     * which throws AssertionError, so any other call from the repository breaks the test.
     */
    private class Events : UserPreferenceRepository() {
        val sent = mutableListOf<AnalyticsEvent2>()
        override suspend fun sendAnalyticsEvent(event: AnalyticsEvent2) { sent += event }
        override suspend fun setFavoriteAthletes(attributes: List<String>) = fail()
        override suspend fun setFavoriteSports(attributes: List<String>) = fail()
        override suspend fun updateNotificationPreference(id: String, toActivate: Boolean, function: Variant, type: ParticipantTopic?, gamesMode: GamesMode) = fail()
        override suspend fun updateFavorites(list: List<String>) = fail()
        override suspend fun updateLanguage(language: String) = fail()
        override suspend fun updateCountry(country: String) = fail()
        override fun reset() = fail()
        override suspend fun getNotificationCount(): Int = fail()
        override suspend fun setFavoriteTeams(attributes: List<String>) = fail()
        override suspend fun markMessageRead(messageId: String) = fail()
        override suspend fun deleteMessages(messageIds: Set<String>) = fail()
        override suspend fun clearNotifications() = fail()
        override suspend fun refreshPreferences() = fail()
        override suspend fun fetchProfile() = fail()
        override suspend fun observeArticles(): Flow<List<AirshipMessage>> = fail()
        override suspend fun updateItemsForType(ids: List<String>, type: ParticipantTopic, gamesMode: GamesMode) = fail()
        override suspend fun updateDisciplineEvents(disciplineCode: String, gamesMode: GamesMode, eventListForDiscipline: List<String>) = fail()
        override fun observeLanguage(): Flow<String?> = fail()
        private fun fail(): Nothing = throw AssertionError("unexpected call")
    }

    @Test
    fun addingATeamSavesItOnTheAccountAndIsTrackedOnce() = runBlocking {
        val fra = FavouriteTeam("FRA", "OG")
        val account = Account(FavouritesEntity(teams = listOf(fra)))
        val events = Events()
        val repository = SportsRepositoryImpl(account, events)

        // The first value of observeTeams is collected before any save is made.
        repository.observeTeams().first()
        // The first save adds JPN to the FRA already held, and the next save drops JPN again. The
        // assertions expect FRA alone on the account and exactly one UserFavouriteAdd, so removing
        // a team sends no analytics event.
        repository.saveTeams(listOf(fra, FavouriteTeam("JPN", "OG")))
        repository.saveTeams(listOf(fra))

        assertEquals(listOf("FRA"), account.favourites.teams.map { it.code })
        assertEquals(listOf(AnalyticsEvent2.UserFavouriteAdd), events.sent)
    }
}
