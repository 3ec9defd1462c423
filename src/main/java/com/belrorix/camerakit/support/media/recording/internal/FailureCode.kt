package com.belrorix.camerakit.support.media.recording.internal

/**
 * Why a recording failed.
 */
open class FailureCode(@JvmField val description: String) {
    override fun toString() = description
}
