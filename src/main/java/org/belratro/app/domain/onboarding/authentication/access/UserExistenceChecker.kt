/*
 * Suspends and answers a Boolean inside Result; the e-mail String is passed as given.
 */
package org.belratro.app.domain.onboarding.authentication.access

import org.belratro.app.data.model.Result

/**
 * Tells whether an account with the given e-mail address exists.
 */
interface UserExistenceChecker {
    suspend operator fun invoke(email: String): Result<Boolean>
}
