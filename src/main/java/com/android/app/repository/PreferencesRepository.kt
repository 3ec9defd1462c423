/*
 * Forwards each MockLocationDataSource call to one SettingsDataSource, keeping no state and adding
 * no checks, so every result is whatever the settings source returns.
 */
package com.android.app.repository

import com.android.app.datasource.SettingsDataSource
import javax.inject.Inject

/**
 * The developer-mode store behind the debug use cases: developer mode on (reset) and off (clear),
 * the hidden-modules flag, the ad debug info and the last push payload, each kept in the settings
 * source.
 */
class PreferencesRepository @Inject constructor(
    private val preferencesDataSource: SettingsDataSource
) : MockLocationDataSource {

    override suspend fun saveMockLocation(payload: String) = preferencesDataSource.savePayload(payload)

    /**
     * clearMockLocation writes false and resetMockLocation writes true to the same developer-mode
     * flag, so whichever runs last decides it.
     */
    override suspend fun clearMockLocation() = preferencesDataSource.setDeveloperModeEnabled(false)

    override suspend fun setMockEnabled(enabled: Boolean) = preferencesDataSource.setAdvInfoVisibility(enabled)

    override suspend fun resetMockLocation() = preferencesDataSource.setDeveloperModeEnabled(true)

    override suspend fun setDebugEnabled(enabled: Boolean) = preferencesDataSource.setShowHiddenModules(enabled)
}
