package org.belratro.app.data.model.onboarding.authentication

/**
 * The account that a sign-in returns: its id, whether it was created by this sign-in, how many
 * favourite sports, teams and athletes it holds, and its marketing and Korean consents.
 */
data class AuthenticatedAccount(
    val uid: String,
    val isNewUser: Boolean,
    val sports: Int,
    val teams: Int,
    val athletes: Int,
    val marketingOptIn: Boolean,
    val koreanConsent: Boolean,
)
