package org.belratro.app.data.model.onboarding.authentication.exception

/** No user is signed in. */
class NotAuthenticatedException(message: String? = null) : Exception(message)
