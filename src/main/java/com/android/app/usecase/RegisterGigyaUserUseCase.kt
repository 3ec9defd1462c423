/*
 * Registers a user by saving a profile from the email and registration token, then fetching the
 * account with a payload built from the anonymous id.
 */
package com.android.app.usecase

import com.android.app.entity.gigya.CompleteSocialEntity
import com.android.app.entity.gigya.GigyaRequestParams
import com.android.app.repository.AccountRepository
import com.android.app.repository.EmailAddress
import com.android.app.repository.validateValue
import javax.inject.Inject

class RegisterGigyaUserUseCase @Inject constructor(
    private val userRepository: AccountRepository,
) {
    suspend fun registerGigyaUser(email: String, regToken: String, anonymousId: String) {
        // The email goes through EmailAddress.validateValue first, and the fetch runs only once
        // saveProfile returns without throwing.
        userRepository.saveProfile(
            entity = CompleteSocialEntity(
                emailAddress = EmailAddress.validateValue(email),
                regToken = regToken
            )
        )
        val map = GigyaRequestParams.buildDataPayload(anonymousId)
        userRepository.fetchAccountWithParams(map)
    }
}
