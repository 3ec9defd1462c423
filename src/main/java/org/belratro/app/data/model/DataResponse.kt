/*
 * Progress and Error are typed as Nothing, so through the out parameter each fits a DataResponse
 * of any data type.
 */
package org.belratro.app.data.model

/**
 * A step of a load that reports its progress: loading started or ended, the loaded data, or the
 * failure that ended it.
 */
sealed class DataResponse<out T> {

    data class Progress(val isLoading: Boolean) : DataResponse<Nothing>()

    data class Success<out T>(val data: T) : DataResponse<T>()

    data class Error(val throwable: Throwable) : DataResponse<Nothing>()
}
