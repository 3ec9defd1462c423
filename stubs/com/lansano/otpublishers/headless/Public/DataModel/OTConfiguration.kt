// Stand-in for the consent vendor's headless SDK (not served): UI configuration, built empty by
// the host.
package com.lansano.otpublishers.headless.Public.DataModel

class OTConfiguration private constructor() {

    class OTConfigurationBuilder private constructor() {
        fun build(): OTConfiguration = OTConfiguration()

        companion object {
            @JvmStatic
            fun newInstance(): OTConfigurationBuilder = OTConfigurationBuilder()
        }
    }
}
