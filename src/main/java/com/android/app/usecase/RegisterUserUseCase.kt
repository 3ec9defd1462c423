/*
 * Checks the e-mail through EmailAddress.validateValue, then forwards the registration data to
 * AccountRepository.register.
 */
package com.android.app.usecase

import com.android.app.entity.gigya.RegSourceSuffix
import com.android.app.repository.AccountRepository
import com.android.app.repository.EmailAddress
import com.android.app.repository.validateValue
import javax.inject.Inject

/**
 * Signs a registered user in with e-mail and password: the repository's register goes to the data source's
 * registerWithEmail, which logs in to Gigya with the login parameters (and the registration token of an account merge,
 * when given), and publishes the account.
 */
class RegisterUserUseCase @Inject constructor(
    private val userRepository: AccountRepository,
) {
    /**
     * regSourceSuffix defaults to NONE and regToken to null. anonymousId has no default and comes
     * last, so a caller that leaves out the defaulted parameters must pass anonymousId by name.
     */
    suspend fun registerUser(
        email: String,
        password: String,
        regSourceSuffix: RegSourceSuffix = RegSourceSuffix.NONE,
        regToken: String? = null,
        anonymousId: String,
    ) {
        // The repository takes regToken before regSourceSuffix, the reverse of this method's
        // parameter order. The e-mail is checked before the repository is called.
        userRepository.register(EmailAddress.validateValue(email), password, regToken, regSourceSuffix, anonymousId)
    }
}
