// Stand-in for the consent vendor's headless SDK (not served): UI configuration, built empty by
// the host.
package com.lansano.otpublishers.headless.Public.DataModel

import android.graphics.Typeface

class OTConfiguration private constructor() {

    /** The host maps no typefaces to font names. */
    fun getOtTypeFaceMap(fontName: String): Typeface? = null

    class OTConfigurationBuilder private constructor() {
        fun build(): OTConfiguration = OTConfiguration()

        companion object {
            @JvmStatic
            fun newInstance(): OTConfigurationBuilder = OTConfigurationBuilder()
        }
    }
}
