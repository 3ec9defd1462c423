/*
 * Keeps the medals-widget state in a state flow that loadMedals fills from the remote data source
 * and clear resets. loadMedals fetches the medals table and, only when that list is empty, the
 * first medal event's start date. An ApiException from the table call is stored in the state
 * rather than thrown. refresh just logs and reloads.
 */
package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.core.data.Clearable
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.datasource.RemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class MedalsTableWidgetRepository(private val remoteDataSource: RemoteDataSource) : Clearable {
    companion object {
        private const val TAG = "MedalsTableWidgetRepository"
    }

    private val mutableUiState: MutableStateFlow<MedalsWidgetUiEntity> =
        MutableStateFlow(MedalsWidgetUiEntity())
    val uiState: Flow<MedalsWidgetUiEntity>
        get() = mutableUiState

    /**
     * Returns null both when the source has no first medal event and when the call fails, so
     * callers cannot tell these apart.
     */
    private suspend fun fetchFirstMedalEventDate(): String? =
        try {
            remoteDataSource.getFirstMedalEvent()?.startDate
        } catch (e: ApiException) {
            CompositeLogger.error(TAG, "Error fetching first medal event", e)
            null
        }

    suspend fun loadMedals() {
        try {
            val medals = remoteDataSource.getMedalsTable().medals
            mutableUiState.update {
                MedalsWidgetUiEntity(
                    medals,
                    // With no medals yet, show the date of the first medal event instead
                    if (medals.isEmpty()) fetchFirstMedalEventDate() else null,
                    null
                )
            }
        } catch (e: ApiException) {
            // On failure the medal list is emptied and the exception kept, so observers see the
            // error instead of stale medals.
            mutableUiState.update { MedalsWidgetUiEntity(emptyList(), null, e) }
        }
    }

    suspend fun refresh() {
        CompositeLogger.debug(TAG, "Refreshing Medals Table Widget")
        loadMedals()
    }

    override fun clear() {
        mutableUiState.update { MedalsWidgetUiEntity(emptyList(), null, null) }
    }
}
