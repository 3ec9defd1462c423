/*
 * Holds the header's padding dimension ids, which are read through Resources as sizes. It also
 * holds footerColour, a theme attribute id that yields a colour only once it is resolved against
 * the current theme.
 */
package org.belratro.app.onboarding

/**
 * The onboarding collapsing header's paddings.
 */
object OnboardingColors {
    val paddingWide: Int = R.dimen.belratro_onboarding_padding_wide
    val paddingNarrow: Int = R.dimen.belratro_onboarding_padding_narrow
    val bottomPadding: Int = R.dimen.belratro_onboarding_header_bottom_padding
    /** The theme attribute of the favourites step's footer colour. */
    val footerColour: Int = R.attr.colorSurface
}
