/*
 * Reads a video's rotation and whether it has audio, opening the media read-only and closing the
 * descriptor after extraction.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

import android.media.MediaMetadataRetriever

internal class VideoMetadataReader(private val source: FirstFrameMessage) : () -> Pair<Int, Boolean> {

    override fun invoke(): Pair<Int, Boolean> = with(source) {
        // If opening fails or there is no descriptor, the result falls back to (0, false).
        mediaUri.openFileDescriptor(selection, "r")?.let { descriptor ->
            descriptor.fileDescriptor?.let { fileDescriptor ->
                descriptor.use {
                    // A missing or non-numeric rotation becomes 0; "90" yields 90.
                    val rotation = mediaMetadataRetriever.value
                        .extract(fileDescriptor, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                        ?.toIntOrNull() ?: 0
                    // Only checks that the key returns some value.
                    val hasAudio = mediaMetadataRetriever.value
                        .extract(fileDescriptor, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) != null
                    rotation to hasAudio
                }
            }
        } ?: (0 to false)
    }
}
