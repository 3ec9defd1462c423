/*
 * Turns the stored app mode preference into a flow of ThemeMode values.
 */
package com.android.coreui.usecase

import com.android.app.entity.ThemeMode
import com.android.coreui.data.local.PreferencesStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveGamesModeUseCase @Inject constructor(
    private val localDataStore: PreferencesStore
) {
    /**
     * Each value the preference flow emits is mapped again, so collectors see every change to the
     * stored mode.
     */
    fun observeGamesMode(): Flow<ThemeMode> =
        localDataStore.observe(PreferencesStore.PreferenceKeys.appModeKey)
            .map {
                // A missing or unparsable stored value falls back to the default mode
                it?.let { value -> ThemeMode.fromSerializedValue(value) } ?: ThemeMode.System
            }
}
