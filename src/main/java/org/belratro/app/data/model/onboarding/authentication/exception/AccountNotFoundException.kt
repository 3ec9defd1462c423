package org.belratro.app.data.model.onboarding.authentication.exception

/** No account has the given e-mail address. */
class AccountNotFoundException(message: String? = null, val email: String = "") : Exception(message)
