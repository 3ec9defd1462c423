/*
 * Four suspending fetches share one shape: each takes a header map plus a URL and returns a
 * non-null entity. Callers must put everything else the request needs into those headers, because
 * the signatures accept no other input.
 */
package com.android.app.datasource

import com.android.app.entity.FeedEntity
import com.android.app.entity.OvpToken
import com.android.app.entity.PagedItemsEntity
import com.android.app.entity.SectionConfig

interface NetworkDataSource {
    suspend fun fetchUserData(headers: Map<String, String>, url: String): SectionConfig
    suspend fun fetchAccessToken(headers: Map<String, String>, url: String): FeedEntity
    suspend fun fetchSubscription(headers: Map<String, String>, url: String): PagedItemsEntity
    suspend fun fetchPlaylist(headers: Map<String, String>, url: String): OvpToken
}
