/*
 * Has no arguments because it loads the account already signed in; IsUserAuthenticatedUseCase can
 * test for one first without suspending.
 */
package org.belratro.app.domain.more.settings

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.onboarding.authentication.AccountResponse

/**
 * Loads the signed-in user's account (NotAuthenticatedException when no one is signed in).
 */
interface GetAccountUseCase {
    suspend operator fun invoke(): Result<AccountResponse>
}
