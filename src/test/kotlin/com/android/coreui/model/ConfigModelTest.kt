/*
 * Checks the values ConfigModel derives from its remote config, games mode, app preferences and
 * version name. model copies ConfigModel.DEFAULT with those inputs, so each test sets only what it
 * checks.
 */
package com.android.coreui.model

import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.ResultsCompetitionConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigModelTest {

    private fun model(
        remote: RemoteConfigEntity,
        gamesMode: GamesMode? = null,
        prefs: AppPreferencesEntity = AppPreferencesEntity(),
        versionName: String = "2.3.0"
    ) = ConfigModel.DEFAULT.copy(
        entity = ConfigEntity(remoteData = remote, gamesMode = gamesMode),
        appPreferences = prefs,
        appInfo = ConfigModel.DEFAULT.appInfo.copy(versionName = versionName)
    )

    @Test
    fun buildsFromTheRemoteConfig() {
        val config = model(
            RemoteConfigEntity(
                minAppVersion = "2.4.0",
                isDevModeAvailable = true,
                muid = "m1",
                gmuid = "g1",
                resultsCompetitionConfig = ResultsCompetitionConfig(defaultCompetitionCode = "OG2024")
            ),
            gamesMode = GamesMode.Paralympic,
            prefs = AppPreferencesEntity(isDeveloperModeEnabled = true, resultsCompetitionCode = "PG2024")
        )

        // Version 2.3.0 is below the minimum 2.4.0, so it is not supported.
        assertFalse(config.isVersionSupported)
        // Paralympic mode gives the PARA edition.
        assertEquals("PARA", config.edition)
        // With developer mode on, the stored code PG2024 takes precedence over the remote default
        // OG2024.
        assertEquals("PG2024", config.displayName)
        // dateRange is expected to equal a UserAgent built from the remote muid and gmuid.
        assertEquals(UserAgent("m1", "g1"), config.dateRange)
    }

    @Test
    fun storedCompetitionIgnoredWithoutDeveloperMode_andUnparsableVersionIsSupported() {
        val config = model(
            RemoteConfigEntity(
                minAppVersion = "next",
                resultsCompetitionConfig = ResultsCompetitionConfig(defaultCompetitionCode = "OG2024")
            ),
            prefs = AppPreferencesEntity(resultsCompetitionCode = "PG2024"),
            versionName = "2.4.1"
        )

        // Developer mode is off, so the stored code is ignored and the remote default is used.
        assertEquals("OG2024", config.displayName)
        // A minimum version that cannot be parsed does not mark the app unsupported.
        assertTrue(config.isVersionSupported)
        // With no games mode, the edition is OLY.
        assertEquals("OLY", config.edition)
    }
}
