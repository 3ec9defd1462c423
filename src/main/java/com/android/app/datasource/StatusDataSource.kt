/*
 * isSubscribedFlow is exposed as a Boolean Flow and product status as a Flow of Result values,
 * plus a suspending clear.
 */
package com.android.app.datasource

import com.android.app.entity.ConfigEntity
import kotlinx.coroutines.flow.Flow

interface StatusDataSource {
    val isSubscribedFlow: Flow<Boolean>
    suspend fun getProductStatus(): Flow<Result<ConfigEntity>>
    suspend fun clearStatus()
}
