package com.belrorix.camerakit.support.media.recording.internal

import java.io.Closeable

/**
 * Who hears of the recording: closing its [connector] tells it that the recording has ended.
 */
class RecordingCallback(@JvmField val connector: Closeable)
