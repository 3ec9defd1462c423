package com.belrorix.camerakit.support.media.picker.source.internal

/**
 * The value that the picker's stubs read.
 */
internal object StubConstants {
    const val DEFAULT = 0
}
