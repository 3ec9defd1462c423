// Stand-in for the OwnID SDK's exceptions (the SDK is not served).
package com.ownid.sdk.exception

import com.gigya.android.sdk.network.GigyaError

open class OwnIdException(message: String?, cause: Throwable? = null) : Exception(message, cause)

class GigyaException(val gigyaError: GigyaError, message: String?) : OwnIdException(message)
