/*
 * The one channel through which the calls that return nothing report back: the Facebook and Google
 * sign-ins and the two account links. Each element is one attempt's Result. Calling invoke only
 * hands back the Flow, and results arrive as the collector receives them.
 */
package org.belratro.app.domain.onboarding.authentication.landing

import kotlinx.coroutines.flow.Flow
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.onboarding.authentication.AuthenticatedAccount

/**
 * The outcome of each sign-in or account link that the onboarding screens start: the signed-in
 * account, or the failure that ended it.
 */
fun interface GetAuthenticationStateUseCase {
    operator fun invoke(): Flow<Result<AuthenticatedAccount>>
}
