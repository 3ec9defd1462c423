/*
 * A suspend fun interface: a lambda can implement it, but callers must be in a coroutine.
 */
package org.belratro.app.domain

import org.belratro.app.data.model.Result

/**
 * Brings the signed-in account's favourites and settings onto this device after a sign-in.
 */
fun interface SyncOnLoginUseCase {
    suspend operator fun invoke(): Result<Unit>
}
