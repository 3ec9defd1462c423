package org.belratro.app.data.model.onboarding.authentication.exception

/** The password does not match the account; [regToken] is the token of a registration still to be verified. */
class InvalidCredentialsException(message: String? = null, val regToken: String = "") : Exception(message)
