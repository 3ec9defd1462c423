package com.ixsafen.blazesdk.shared.results

/**
 * Like UnknownErrorRemote, it extends ErrorResult directly, so code is not an override.
 */
internal data class LoggerConfigurationsTurnedOff(
    val code: Int? = null,
    override val message: String? = null,
    override val cause: Exception? = null,
) : ErrorResult()
