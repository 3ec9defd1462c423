package com.belrorix.camerakit.support.media.recording.internal

import android.media.MediaFormat

/**
 * What an encoder of the recording is configured with: the format of its output.
 */
internal data class EncoderConfig(val format: MediaFormat)
