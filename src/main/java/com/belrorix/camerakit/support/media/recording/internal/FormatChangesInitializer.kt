package com.belrorix.camerakit.support.media.recording.internal

import android.media.MediaFormat

/**
 * The output formats that the codec has reported.
 */
internal object FormatChangesInitializer : () -> MutableList<MediaFormat> {
    override fun invoke() = ArrayList<MediaFormat>()
}
