package com.ixsafen.blazesdk.shared.results

/**
 * Represents an HTTP 400 Error. Happens when the request is malformed
 */
data class BadRequestHttpErrorRemote(
    override val code: Int? = null,

    override val message: String? = null,

    override val cause: Exception? = null,
) : RemoteErrorResult() {

    /**
     * Overridden so the printed form keeps the class name and all three fields, even if members
     * are added.
     */
    override fun toString() =
        "BadRequestHttpErrorRemote(code=$code, message=$message, cause=$cause)"
}
