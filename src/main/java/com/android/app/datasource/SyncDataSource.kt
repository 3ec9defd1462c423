/*
 * Suspending sync: one call sends a list of WatchEntry records, and a separate call fetches the
 * result as an account data entity.
 */
package com.android.app.datasource

import com.android.app.entity.gigya.GigyaDsDataEntity
import com.android.app.repository.WatchEntry

interface SyncDataSource {
    suspend fun syncData(data: List<WatchEntry>)
    suspend fun getSyncResult(): GigyaDsDataEntity
}
