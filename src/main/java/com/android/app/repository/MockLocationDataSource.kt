/*
 * Suspend operations for saving, clearing, resetting and toggling a mock location, plus a debug
 * flag.
 */
package com.android.app.repository

interface MockLocationDataSource {
    suspend fun saveMockLocation(payload: String)
    suspend fun clearMockLocation()
    suspend fun setMockEnabled(enabled: Boolean)
    suspend fun resetMockLocation()
    suspend fun setDebugEnabled(enabled: Boolean)
}
