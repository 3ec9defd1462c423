// Stand-in for the Gigya SDK's pending-registration resolver (the SDK is not served).
package com.gigya.android.sdk.interruption

interface IPendingRegistrationResolver {
    val regToken: String
}
