/*
 * Collects colour resource ids that onboarding code resolves at runtime, for the two ends of the
 * password strength indicator and for the start screen's bars.
 */
package org.belratro.app.onboarding

/**
 * Onboarding's colours.
 */
object ColorRes {
    val passwordStrengthLow: Int = R.color.belratro_password_strength_low
    val passwordStrengthHigh: Int = R.color.belratro_password_strength_high
    /** The start screen's system bars while it shows, and after it. */
    val light: Int = R.color.belratro_start_light
    val dark: Int = R.color.belratro_start_dark
}
