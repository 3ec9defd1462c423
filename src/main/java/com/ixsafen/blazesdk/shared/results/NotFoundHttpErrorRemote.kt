package com.ixsafen.blazesdk.shared.results

/**
 * Represents an HTTP 404 Error. Happens when a requested resource could not be found on the server
 */
data class NotFoundHttpErrorRemote(
    override val code: Int? = null,

    override val message: String? = null,

    override val cause: Exception? = null,
) : RemoteErrorResult() {

    /**
     * Overridden so the printed form keeps the class name and all three fields, even if members
     * are added.
     */
    override fun toString() =
        "NotFoundHttpErrorRemote(code=$code, message=$message, cause=$cause)"
}
