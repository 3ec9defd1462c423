// Stand-in for the Gigya SDK's error (the SDK is not served): Gigya's code, message and data.
package com.gigya.android.sdk.network

class GigyaError(val errorCode: Int, val localizedMessage: String, val data: String) {
    companion object {
        /** A call that needs the accounts service, which is not reachable here. */
        fun unavailable() = GigyaError(503001, "Sign-in service unavailable", "{}")

        /** A wrong password, or an e-mail not registered on this device. */
        fun invalidLogin() = GigyaError(403042, "Invalid LoginID", "{}")

        /** An account call without a signed-in account. */
        fun unauthorized() = GigyaError(403005, "Unauthorized user", "{}")

        /** A password reset for an e-mail not registered on this device. */
        fun unknownLoginId() = GigyaError(403047, "Login identifier does not exist", "{}")
    }

    override fun toString() = "GigyaError($errorCode, $localizedMessage)"
}
