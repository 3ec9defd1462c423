/*
 * Declares the contract for storing analytics RequestData offline, deciding which requests
 * qualify, then saving, listing, counting and removing them.
 */
package com.npaw.analytics.video.adapter.offline

import com.npaw.core.data.RequestData

interface OfflineRepository {

    fun isOfflineEnabled(): Boolean
    fun shouldStoreRequest(requestData: RequestData): Boolean
    fun getAllOfflineRequest(): List<RequestData>
    suspend fun storeRequest(requestData: RequestData): Boolean
    fun removeOfflineRequest(requestData: RequestData)
    fun countOfflineRequests(): Int
}
