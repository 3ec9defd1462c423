// Stand-in for the consent vendor's headless SDK (not served): the vendor list settings it keeps.
// No vendor list is downloaded here, so there are no vendor links and no additional consent mode.
package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context

class OTVendorPreferences(@Suppress("UNUSED_PARAMETER") context: Context) {
    val preferences = VendorPreferences()

    class VendorPreferences {
        fun hasVendorLinks(): Boolean = false

        fun isAdditionalConsentModeEnabled(): Boolean = false
    }
}
