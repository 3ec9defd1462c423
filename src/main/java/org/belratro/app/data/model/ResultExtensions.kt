/*
 * Inline helpers that branch on the subtype of a Result; because each returns its receiver,
 * onSuccess and onFailure chain on the same result.
 */
package org.belratro.app.data.model

/** Runs [action] on the data of a success; returns the result unchanged. */
inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Result.Success) action(data)
    return this
}

/** Runs [action] on the exception of a failure; returns the result unchanged. */
inline fun <T> Result<T>.onFailure(action: (Throwable) -> Unit): Result<T> {
    if (this is Result.Failure) action(exception)
    return this
}
