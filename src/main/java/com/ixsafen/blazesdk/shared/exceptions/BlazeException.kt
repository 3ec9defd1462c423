package com.ixsafen.blazesdk.shared.exceptions

/** The SDK's own exceptions. */
open class BlazeException(message: String?, cause: Throwable?) : Exception(message, cause) {
    /** A widget attached to a window before it was initialized. */
    object WidgetNotInitializedException : BlazeException("The widget was attached before it was initialized", null)
}
