/*
 * Failure is typed as Nothing, so through the out parameter it fits a Result of any data type.
 */
package org.belratro.app.data.model

/**
 * The outcome of a use case or repository call: the loaded data, or the failure that ended it.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Failure(val exception: Throwable) : Result<Nothing>()
}
