/*
 * Exercises LiveDataSourceImpl over DataStorePreferences built on the Robolectric application. It
 * is driven both directly and through the repositories and use cases that wrap it, and each test
 * checks that a write shows up in what getUserSettings, isOnboardingCompleted or the preference
 * list read back. Tests that need a known start reset the stored state first, while the toggle
 * test instead compares against the value it read beforehand.
 */
package com.brinotix.common.framework.datasource

import com.android.app.entity.OnBoardingStep
import com.android.app.repository.PreferencesRepository
import com.android.app.repository.PreferencesRepositoryImpl
import com.android.app.usecase.AddRecentSearchUseCase
import com.android.app.usecase.DebugUseCase
import com.android.app.usecase.PreferenceListUseCase
import com.android.app.usecase.RemoveRecentSearchUseCase
import com.android.app.usecase.ResetFavouriteTeamsUseCase
import com.android.app.usecase.ResetDebugUseCase
import com.android.coreui.usecase.PreferenceToggleUseCase
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LiveDataSourceImplTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own
     * LiveDataSourceImpl.
     */
    private val settings = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun developerModeIsSwitchedOnAndOffThroughTheDebugStore() = runBlocking {
        // The debug use cases reach the flag only through PreferencesRepository, so the asserts
        // read it back from settings to show the write went through.
        val debugStore = PreferencesRepository(settings)

        DebugUseCase(debugStore).execute()
        assertTrue(settings.getUserSettings().isDeveloperModeEnabled)

        ResetDebugUseCase(debugStore).resetDebugState()
        assertFalse(settings.getUserSettings().isDeveloperModeEnabled)
    }

    @Test
    fun onboardingCountsAsCompletedOnceItsLastStepIsStored() = runBlocking {
        // Clears any stored step first, so the false seen before a step is stored does not depend
        // on earlier tests.
        settings.resetOnBoarding()
        assertFalse(settings.isOnboardingCompleted)

        // Notifications is recorded as the last step but does not complete onboarding, and
        // FavouritesFinal then does.
        settings.setOnBoardingStep(OnBoardingStep.Notifications)

        assertFalse(settings.isOnboardingCompleted)
        assertEquals(OnBoardingStep.Notifications, settings.getUserSettings().onBoardingLastStep)
        settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal)
        assertTrue(settings.isOnboardingCompleted)
    }

    @Test
    fun recentSearchesAreStoredWhereTheSearchScreenReadsThem() = runBlocking {
        val preferences = PreferencesRepositoryImpl(OlympicsDataLogger(), settings)
        // Runs the reset use case on the same repository before any search is added, because the
        // final assert expects exactly one entry.
        ResetFavouriteTeamsUseCase(preferences).resetFavouriteTeams()

        AddRecentSearchUseCase(preferences).addRecentSearch("swimming")
        AddRecentSearchUseCase(preferences).addRecentSearch("rowing")
        RemoveRecentSearchUseCase(preferences).removeRecentSearch("swimming")

        // Swimming is added, then rowing, then swimming is removed, so the list read back is just
        // rowing.
        assertEquals(listOf("rowing"), PreferenceListUseCase(preferences).loadPreferenceList())
    }

    @Test
    fun theLiveResultsSwitchFlipsTheStoredSetting() = runBlocking {
        // The starting value is not reset, so the assert only needs the toggle to invert whatever
        // was stored.
        val before = settings.getUserSettings().liveResultsEnabled

        PreferenceToggleUseCase(PreferencesRepositoryImpl(OlympicsDataLogger(), settings)).toggleFlag()

        assertEquals(!before, settings.getUserSettings().liveResultsEnabled)
    }
}
