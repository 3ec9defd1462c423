package com.ixsafen.blazesdk.shared.results

/**
 * Represents an error while parsing the response from the server
 */
internal data class ParsingErrorRemote(
    val rawResponse: String? = null,

    override val message: String? = null,

    override val cause: Exception? = null,
) : ErrorResult()
