package com.belrorix.camerakit.support.media.recording.internal

/**
 * A failure that an [error] caused.
 */
class WrappedFailure(description: String, @JvmField val error: Throwable) : FailureCode(description)
