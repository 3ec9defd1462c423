// Stand-in for the consent vendor's headless SDK (not served; its consent service is not reachable
// here). Answers as a user who has not yet consented.
package com.lansano.otpublishers.headless.Public

import com.lansano.otpublishers.headless.Public.Response.OTResponse

interface OTCallback {
    fun onSuccess(otSuccessResponse: OTResponse)
    fun onFailure(otErrorResponse: OTResponse)
}
