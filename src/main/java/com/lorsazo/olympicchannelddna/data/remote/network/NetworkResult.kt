/*
 * The class is sealed, so a when over a send result can be exhaustive, and adding a case makes
 * each such when fail to compile until it handles the new case.
 */
package com.lorsazo.olympicchannelddna.data.remote.network

import com.lorsazo.olympicchannelddna.data.remote.ApiError
import com.lorsazo.olympicchannelddna.data.remote.ApiSuccess

/**
 * Outcome of one send: a 2xx answer, an error answer from the server, a failed connection, or
 * anything else that went wrong.
 */
sealed class NetworkResult {
    data class NetworkResultSuccess(val data: ApiSuccess) : NetworkResult()
    data class NetworkResultError(val statusCode: Int, val apiError: ApiError) : NetworkResult()
    /**
     * Holds the I/O exception of a request that never got an answer; NetworkResultUnknown holds
     * any other exception.
     */
    data class NetworkResultFailure(val throwable: Throwable) : NetworkResult()
    data class NetworkResultUnknown(val throwable: Throwable) : NetworkResult()
}
