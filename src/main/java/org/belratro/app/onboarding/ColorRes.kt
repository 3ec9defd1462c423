package org.belratro.app.onboarding

/**
 * Onboarding's colours.
 */
object ColorRes {
    val passwordStrengthLow: Int = R.color.belratro_password_strength_low
    val passwordStrengthHigh: Int = R.color.belratro_password_strength_high
}
