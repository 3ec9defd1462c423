package com.ixsafen.blazesdk.shared.exceptions

/** The SDK's own exceptions. */
open class BlazeException(message: String?, cause: Throwable?) : Exception(message, cause)
