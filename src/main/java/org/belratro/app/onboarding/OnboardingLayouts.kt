package org.belratro.app.onboarding

/**
 * Onboarding's screen layouts.
 */
object OnboardingLayouts {
    val FRAGMENT_ACCOUNT_SETUP: Int = R.layout.belratro_fragment_account_setup
    val FRAGMENT_AUTHENTICATION: Int = R.layout.belratro_fragment_authentication
    val FRAGMENT_CODE_VERIFICATION: Int = R.layout.belratro_fragment_code_verification
    val FRAGMENT_EMAIL_ACCESS: Int = R.layout.belratro_fragment_email_access
    val FRAGMENT_LANDING: Int = R.layout.belratro_fragment_landing
    val FRAGMENT_MERGE_FLOW: Int = R.layout.belratro_fragment_merge_flow
    val FRAGMENT_ONBOARDING_FAVOURITES: Int = R.layout.belratro_fragment_onboarding_favourites
    val FRAGMENT_ONBOARDING_NOTIFICATIONS: Int = R.layout.belratro_fragment_onboarding_notifications
    val FRAGMENT_PASSWORD_RESET: Int = R.layout.belratro_fragment_password_reset
    val FRAGMENT_PASSWORD_RESET_CONFIRMATION: Int = R.layout.belratro_fragment_password_reset_confirmation
    val FRAGMENT_PASSWORD_RESET_WRAPPER: Int = R.layout.belratro_fragment_password_reset_wrapper
    val FRAGMENT_REGISTRATION: Int = R.layout.belratro_fragment_registration
    val FRAGMENT_START: Int = R.layout.belratro_fragment_start
}
