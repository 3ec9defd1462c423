/*
 * Builds a log message from a shared boolean ref, reading its value only when invoked.
 */
package com.belrorix.camerakit.support.media.recording.internal

import kotlin.jvm.internal.Ref

class NoiseSuppressorLog(
    @JvmField val result: Ref.BooleanRef
) : () -> String {

    override fun invoke(): String = "NoiseSuppressor enabled with result ${result.element}"
}
