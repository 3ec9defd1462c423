// Stand-in for the Gigya SDK's session (the SDK is not served).
package com.gigya.android.sdk.session

class SessionInfo(val sessionSecret: String, val sessionToken: String)
