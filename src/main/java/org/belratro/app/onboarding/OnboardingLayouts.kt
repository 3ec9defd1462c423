/*
 * Lists the layout id of every onboarding screen, for code that inflates these screens: start,
 * landing, sign-in, registration, code verification, password reset, merge, and the favourites and
 * notifications steps.
 */
package org.belratro.app.onboarding

/**
 * Onboarding's screen layouts.
 */
object OnboardingLayouts {
    @JvmField
    val FRAGMENT_ACCOUNT_SETUP: Int = R.layout.belratro_fragment_account_setup
    @JvmField
    val FRAGMENT_AUTHENTICATION: Int = R.layout.belratro_fragment_authentication
    @JvmField
    val FRAGMENT_CODE_VERIFICATION: Int = R.layout.belratro_fragment_code_verification
    @JvmField
    val FRAGMENT_EMAIL_ACCESS: Int = R.layout.belratro_fragment_email_access
    @JvmField
    val FRAGMENT_LANDING: Int = R.layout.belratro_fragment_landing
    @JvmField
    val FRAGMENT_MERGE_FLOW: Int = R.layout.belratro_fragment_merge_flow
    @JvmField
    val FRAGMENT_ONBOARDING_FAVOURITES: Int = R.layout.belratro_fragment_onboarding_favourites
    @JvmField
    val FRAGMENT_ONBOARDING_NOTIFICATIONS: Int = R.layout.belratro_fragment_onboarding_notifications
    @JvmField
    val FRAGMENT_PASSWORD_RESET: Int = R.layout.belratro_fragment_password_reset
    @JvmField
    val FRAGMENT_PASSWORD_RESET_CONFIRMATION: Int = R.layout.belratro_fragment_password_reset_confirmation
    @JvmField
    val FRAGMENT_PASSWORD_RESET_WRAPPER: Int = R.layout.belratro_fragment_password_reset_wrapper
    @JvmField
    val FRAGMENT_REGISTRATION: Int = R.layout.belratro_fragment_registration
    @JvmField
    val FRAGMENT_START: Int = R.layout.belratro_fragment_start
}
