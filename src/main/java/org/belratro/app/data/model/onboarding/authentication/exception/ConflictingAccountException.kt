package org.belratro.app.data.model.onboarding.authentication.exception

/** The account exists with another sign-in provider; the accounts can be linked. */
class ConflictingAccountException(
    message: String? = null,
    val email: String = "",
    val loginProviders: List<String> = emptyList(),
) : Exception(message)
