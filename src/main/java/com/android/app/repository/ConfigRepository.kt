/*
 * Contract for configuration data delivered as a flow, plus session reload, refresh, loading state
 * and integration sending.
 */
package com.android.app.repository

import com.android.app.entity.AppInformationEntity
import com.android.app.entity.ConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

interface ConfigRepository {

    suspend fun getConfigEntityFlow(forceRefresh: Boolean = false): Flow<ConfigEntity>

    /**
     * Returns the first value of the non-forced flow; first() throws if that flow completes empty.
     */
    suspend fun getConfigEntity(): ConfigEntity = getConfigEntityFlow().first()

    suspend fun reloadSession()

    suspend fun refresh()

    suspend fun getSessionInfo(): AppInformationEntity

    fun observeLoading(): Flow<Boolean>

    fun getUserAgent(): String

    suspend fun sendIntegrations(integrations: Map<String, String>)
}
