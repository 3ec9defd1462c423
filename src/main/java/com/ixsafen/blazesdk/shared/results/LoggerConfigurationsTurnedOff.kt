package com.ixsafen.blazesdk.shared.results

/**
 * Like UnknownErrorRemote, it extends ErrorResult directly and overrides its code.
 */
internal data class LoggerConfigurationsTurnedOff(
    override val code: Int? = null,
    override val message: String? = null,
    override val cause: Exception? = null,
) : ErrorResult()
