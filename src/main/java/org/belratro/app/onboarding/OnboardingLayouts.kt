package org.belratro.app.onboarding

/**
 * Onboarding's screen layouts.
 */
object OnboardingLayouts {
    val FRAGMENT_ACCOUNT_SETUP: Int = R.layout.belratro_fragment_account_setup
    val FRAGMENT_AUTHENTICATION: Int = R.layout.belratro_fragment_authentication
    val FRAGMENT_EMAIL_ACCESS: Int = R.layout.belratro_fragment_email_access
    val FRAGMENT_LANDING: Int = R.layout.belratro_fragment_landing
    val FRAGMENT_MERGE_FLOW: Int = R.layout.belratro_fragment_merge_flow
}
