package org.belratro.app.data.model.onboarding.authentication.exception

/** The account service failed. */
class ServerException(message: String? = null) : Exception(message)
