package org.belratro.app.data.model.onboarding.authentication.exception

/** The account's e-mail address is not confirmed yet. */
class AuthenticationException(message: String? = null) : Exception(message)
