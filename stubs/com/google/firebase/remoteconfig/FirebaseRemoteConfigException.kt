// Stand-in for Firebase Remote Config's exceptions (firebase-config is not served).
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

/**
 * Unlike Firebase's class, this stub keeps no error code: it has no code property and no
 * constructors taking one.
 */
open class FirebaseRemoteConfigException : FirebaseException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}

class FirebaseRemoteConfigClientException : FirebaseRemoteConfigException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}

class FirebaseRemoteConfigServerException(val httpStatusCode: Int, message: String) : FirebaseRemoteConfigException(message)
