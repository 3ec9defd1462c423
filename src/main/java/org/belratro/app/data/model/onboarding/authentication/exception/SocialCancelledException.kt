package org.belratro.app.data.model.onboarding.authentication.exception

/** The user cancelled the social provider's sign-in. */
class SocialCancelledException(message: String? = null) : Exception(message)
