// Stand-in for the Gigya SDK's error (the SDK is not served).
package com.gigya.android.sdk.network

class GigyaError(val errorCode: Int, val localizedMessage: String, val data: String) {
    companion object {
        // What every call of the stand-in answers: the sign-in service is not reachable here.
        fun unavailable() = GigyaError(503001, "Sign-in service unavailable", "{}")
    }

    override fun toString() = "GigyaError($errorCode, $localizedMessage)"
}
