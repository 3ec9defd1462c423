/*
 * Writes the user's chosen theme mode into the local preference store under the app mode key,
 * storing its serialized value rather than the enum itself.
 */
package com.android.coreui.usecase

import com.android.app.entity.ThemeMode
import com.android.coreui.data.local.PreferencesStore
import com.android.coreui.data.local.PreferencesStore.PreferenceKeys
import javax.inject.Inject

class SaveAppModeUseCase
    @Inject
    constructor(
        private val localDataStore: PreferencesStore,
    ) {
        /**
         * Saves App Mode preference selected by the user.
         */
        suspend fun saveAppMode(appModePreference: ThemeMode) {
            localDataStore.put(PreferenceKeys.appModeKey, appModePreference.serializedValue)
        }
    }
