package com.ixsafen.blazesdk.shared.results

/** A request the SDK refuses before calling the API (a plan or data-source limit). */
open class FailureResult(
    override val code: Int? = null,
    override val message: String? = null,
    override val cause: Exception? = null,
) : ErrorResult()
