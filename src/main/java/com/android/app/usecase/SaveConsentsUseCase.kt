/*
 * Saves consents under a registration token, then refetches the account with a payload built from
 * the anonymous id. The fetch runs only after the save returns.
 */
package com.android.app.usecase

import com.android.app.entity.gigya.ConsentsEntity
import com.android.app.entity.gigya.GigyaRequestParams
import com.android.app.repository.AccountRepository
import javax.inject.Inject

class SaveConsentsUseCase @Inject constructor(
    private val userRepository: AccountRepository,
    ) {

    suspend fun saveConsents(
        consents: ConsentsEntity,
        regToken: String,
        anonymousId: String,
    ) {
        userRepository.saveCountryConsent(
            consents,
            regToken,
        )

        val gigyaPayload = GigyaRequestParams.buildDataPayload(
            anonymousId = anonymousId,
        )

        // The fetched account is not returned, since this function yields Unit.
        userRepository.fetchAccountWithParams(gigyaPayload)
    }
}
