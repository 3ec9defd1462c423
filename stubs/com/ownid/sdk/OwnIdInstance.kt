// Stand-in for the OwnID SDK's instance and login types (the SDK is not served).
package com.ownid.sdk

/** The OwnID instance bound to the app's Gigya instance. */
class OwnIdInstance

private val instance = OwnIdInstance()

/** The OwnID instance that the app created at start. */
fun OwnId.getInstance(): OwnIdInstance = instance

/** How the OwnID button signs the user in. */
enum class OwnIdLoginType {
    Standard,
    LinkSocialAccount,
}

/** The Gigya registration parameters that OwnID passes on when it registers an account. */
class GigyaRegistrationParameters(val params: Map<String, Any>)
