package com.ixsafen.blazesdk.shared

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.utils.managers.DataSourceInitializer
import com.ixsafen.blazesdk.utils.managers.ManagerFlows

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DataSourceInitLambda(
    private val key: String,
    private val dataSourceType: BlazeDataSourceType,
    private val refresh: Boolean,
    private val callback: (Any?) -> Unit,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Reads the flow so ManagerFlows is initialized before the call
        ManagerFlows.eventFlow
        // DataSourceInitializer is passed as the block, so the load runs on the dispatcher from
        // Dispatchers.Main and not on the caller's.
        withContext(Dispatchers.Main, DataSourceInitializer(key, dataSourceType, refresh, callback))
    }
}
