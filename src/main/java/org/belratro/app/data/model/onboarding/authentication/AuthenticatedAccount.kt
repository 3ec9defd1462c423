package org.belratro.app.data.model.onboarding.authentication

/**
 * The account that a sign-in returns: its id, whether it was created by this sign-in, and how many
 * favourite sports, teams and athletes it holds.
 */
data class AuthenticatedAccount(
    val uid: String,
    val isNewUser: Boolean,
    val sports: Int,
    val teams: Int,
    val athletes: Int,
)
