// Stand-in for the consent vendor's headless SDK (not served): UX parameters read from the host's
// JSON asset.
package com.lansano.otpublishers.headless.Public.DataModel

import org.json.JSONObject

class OTUXParams private constructor(val uxParams: JSONObject?) {

    class OTUXParamsBuilder private constructor() {
        private var uxParams: JSONObject? = null

        fun setUXParams(uxParams: JSONObject): OTUXParamsBuilder = apply { this.uxParams = uxParams }

        fun build(): OTUXParams = OTUXParams(uxParams)

        companion object {
            @JvmStatic
            fun newInstance(): OTUXParamsBuilder = OTUXParamsBuilder()
        }
    }
}
