package org.belratro.app.onboarding

/**
 * The onboarding collapsing header's paddings.
 */
object OnboardingColors {
    val paddingWide: Int = R.dimen.belratro_onboarding_padding_wide
    val paddingNarrow: Int = R.dimen.belratro_onboarding_padding_narrow
    val bottomPadding: Int = R.dimen.belratro_onboarding_header_bottom_padding
}
