package org.belratro.app.data.model.onboarding.authentication.exception

/** An account with the given e-mail address exists already. */
class AccountExistsException(message: String? = null) : Exception(message)
