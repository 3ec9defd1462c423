package com.android.coreui.usecase

/**
 * Input values known for marketing-related consents.
 */
sealed class MarketingConsentType(
    val id: String,
    val titleKey: String
) {
    /**
     * Bundled marketing consent.
     */
    object BundledMarketing : MarketingConsentType(
        id = "bundled-marketing",
        titleKey = "profile_newsletter_title"
    )

    /**
     * CNOSF-CPSF marketing consent.
     */
    object CnosfMarketing : MarketingConsentType(
        id = "CNOSF-CPSF-marketing",
        titleKey = ""
    )

    /**
     * A getter, so each access builds a new list of both consents.
     */
    companion object {
        /**
         * All marketing consent input values.
         */
        val all: List<MarketingConsentType>
            get() = listOf(BundledMarketing, CnosfMarketing)
    }
}
