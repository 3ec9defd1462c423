package org.belratro.app.data.model.onboarding.authentication.exception

/** The password does not match the account. */
class InvalidCredentialsException(message: String? = null) : Exception(message)
