/*
 * Sends one Records batch and reports the outcome as a NetworkResult value instead of throwing.
 */
package com.lorsazo.olympicchannelddna.data.remote.datasource

import com.lorsazo.olympicchannelddna.data.remote.Records
import com.lorsazo.olympicchannelddna.data.remote.network.NetworkResult

interface RemoteDataSource {
    suspend fun send(records: Records): NetworkResult
}
