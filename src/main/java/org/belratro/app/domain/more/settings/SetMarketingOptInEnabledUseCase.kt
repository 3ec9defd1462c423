/*
 * Both flags are nullable and independent; for example, invoke(true, null) records the choice and
 * leaves the pending request as it was.
 */
package org.belratro.app.domain.more.settings

import org.belratro.app.data.model.Result

/**
 * Saves the user's marketing choice: enabled (given when the choice is made) or requested (given
 * while a confirmation is pending); null leaves a value as it is.
 */
interface SetMarketingOptInEnabledUseCase {
    suspend operator fun invoke(enabled: Boolean?, requested: Boolean?): Result<Unit>
}
