/*
 * Suspending call that takes a URL and returns a Flow of string-to-string maps.
 */
package com.android.app.datasource

import kotlinx.coroutines.flow.Flow

interface MapFetchSource {
    suspend fun fetchIntegrationsFlow(url: String): Flow<Map<String, String>>
}
