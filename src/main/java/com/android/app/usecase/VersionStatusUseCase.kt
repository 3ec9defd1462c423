/*
 * Classifies the install by comparing the given version with the last saved version and the
 * onboarding flag. It then stores the new version and the games-mode value.
 */
package com.android.app.usecase

import com.android.app.entity.InstallationState
import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

class VersionStatusUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository
) {
    suspend fun checkVersionStatus(
        version: String,
        forceGamesMode: Int
    ): InstallationState {
        val isOnboarded = preferencesRepository.isOnboardingCompleted()
        val lastSavedVersion = preferencesRepository.getSettings().lastVersionSaved

        // The completed-onboarding check applies only when no version was saved before, so
        // Legacy marks onboarded installs that predate version tracking.
        val state = when {
            isOnboarded && lastSavedVersion == null -> InstallationState.Legacy
            lastSavedVersion == null -> InstallationState.FirstInstallation
            // This is a plain string inequality, so any difference, including an older version,
            // counts as Updated.
            lastSavedVersion != version -> InstallationState.Updated
            else -> InstallationState.Installed
        }

        // The version is saved only after the state is computed. For example, with 1.0 saved and
        // 1.1 given, this call returns Updated and a repeat call returns Installed.
        preferencesRepository.setAppVersion(version)
        preferencesRepository.setSavedValue(forceGamesMode)

        return state
    }
}
