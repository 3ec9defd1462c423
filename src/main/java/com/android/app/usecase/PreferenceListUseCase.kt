/*
 * Loads the recent search list from app settings, returning null rather than an empty list when it
 * is empty or absent.
 */
package com.android.app.usecase

import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

class PreferenceListUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository
) {
    suspend fun loadPreferenceList(): List<String>? {
        return preferencesRepository.getSettings().let{
            if (it.recentSearch?.isNotEmpty() == true) it.recentSearch else null
        }
    }
}
