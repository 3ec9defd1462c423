/*
 * Checks how VersionStatusUseCase classifies an install through a real PreferencesRepositoryImpl.
 * The Settings fake keeps the onboarding flag, the stored version name and the saved version value
 * in mutable fields. This lets a second check see what the first one wrote.
 */
package com.android.app.usecase

import com.android.app.datasource.LogSink
import com.android.app.datasource.SettingsDataSource
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.InstallationState
import com.android.app.repository.PreferencesRepositoryImpl
import com.android.app.unused
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class VersionStatusUseCaseTest {

    /**
     * getUserSettings reports only the stored version. setAppVersion and setVersion write back
     * into the fields that the assertions read.
     */
    private class Settings(var onboarded: Boolean, var version: String?) : SettingsDataSource by unused() {
        var savedValue: Int? = null
        override val isOnboardingCompleted get() = onboarded
        override suspend fun getUserSettings() = AppPreferencesEntity(lastVersionSaved = version)
        override suspend fun setAppVersion(version: String?) { this.version = version }
        override suspend fun setVersion(value: Int) { savedValue = value }
    }

    private fun useCase(settings: Settings) =
        VersionStatusUseCase(PreferencesRepositoryImpl(unused<LogSink>(), settings))

    @Test
    fun aNewVersionIsReportedAsAnUpdateAndThenSaved() = runBlocking {
        val settings = Settings(onboarded = false, version = "1.0")

        assertEquals(InstallationState.Updated, useCase(settings).checkVersionStatus("1.1", 2))
        assertEquals("1.1", settings.version)
        assertEquals(2, settings.savedValue)
        // A new use case over the same settings now finds 1.1 stored and reports Installed.
        assertEquals(InstallationState.Installed, useCase(settings).checkVersionStatus("1.1", 2))
    }

    @Test
    fun aCompletedOnboardingWinsOverAnyVersion() = runBlocking {
        // Onboarding is complete, so Legacy is returned even with no stored version.
        assertEquals(InstallationState.Legacy, useCase(Settings(onboarded = true, version = null)).checkVersionStatus("1.1", 0))
    }
}
