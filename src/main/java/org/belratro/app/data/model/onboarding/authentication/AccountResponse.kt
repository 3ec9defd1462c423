package org.belratro.app.data.model.onboarding.authentication

/**
 * The signed-in user's account as the account service returns it, with the marketing choice:
 * enabled, requested (the user asked for it), pending (awaiting the e-mail confirmation).
 */
data class AccountResponse(
    val accountId: String,
    val email: String?,
    val marketingOptInEnabled: Boolean,
    val marketingOptInRequested: Boolean,
    val marketingOptInPending: Boolean,
)
