/*
 * Wraps one Bitmap; toGoogleFrame builds a fresh vision-library Frame from it on every call, and
 * each such Frame shares the same bitmap.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

import android.graphics.Bitmap

/**
 * An image handed to a [FrameDetector].
 */
internal class Frame(val bitmap: Bitmap) {

    fun toGoogleFrame(): com.google.android.gms.vision.Frame =
        com.google.android.gms.vision.Frame.Builder().setBitmap(bitmap).build()
}
