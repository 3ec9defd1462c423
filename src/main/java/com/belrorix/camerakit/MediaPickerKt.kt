/*
 * Returns a MediaPickerSource as the MediaPicker attacher, passing mediaItemsPerPage, which
 * defaults to 15.
 */
package com.belrorix.camerakit

import android.content.Context
import com.belrorix.camerakit.support.media.picker.source.internal.MediaPickerSource
import java.util.concurrent.ExecutorService

fun MediaPicker(
    context: Context,
    executorService: ExecutorService,
    mediaItemsPerPage: Int = 15
): ProcessorAttacher<MediaPicker> = MediaPickerSource(
    context,
    executorService,
    mediaItemsPerPage
)
