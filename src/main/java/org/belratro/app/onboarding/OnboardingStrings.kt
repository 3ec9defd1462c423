/*
 * Holds the string ids of the login prompt's title and message.
 */
package org.belratro.app.onboarding

/**
 * Onboarding's prompt texts.
 */
object OnboardingStrings {
    val loginTitle: Int = R.string.belratro_login_title
    val loginMessage: Int = R.string.belratro_login_message
}
