/*
 * Persists a date-time string under one preferences key and reads it back as a flow of nullable
 * strings.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.DateTimeSource
import com.android.coreui.data.local.PreferencesStore
import com.android.coreui.data.local.PreferencesStore.PreferenceKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DateTimeDataSourceImpl @Inject constructor(
    private val localDataStore: PreferencesStore,
) : DateTimeSource {

    /**
     * Null clears the key rather than storing it, so only non-null strings are ever written here.
     */
    override suspend fun updateDateTime(dateTime: String?) {
        if (dateTime == null) {
            localDataStore.remove(PreferenceKeys.mockDateTimeKey)
            return
        }
        localDataStore.put(PreferenceKeys.mockDateTimeKey, dateTime)
    }

    /**
     * Values reach collectors unchanged through DateTimeFlow.
     */
    override fun getDateTimeFlow(): Flow<String?> {
        return DateTimeFlow(
            upstream = localDataStore.observe(PreferenceKeys.mockDateTimeKey)
        )
    }
}
