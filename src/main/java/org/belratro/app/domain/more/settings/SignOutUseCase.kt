/*
 * A suspend call with no arguments; the answer has only a Unit payload.
 */
package org.belratro.app.domain.more.settings

import org.belratro.app.data.model.Result

/**
 * Signs the user out.
 */
interface SignOutUseCase {
    suspend operator fun invoke(): Result<Unit>
}
