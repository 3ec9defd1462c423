/*
 * Describes one track by media type, bitrate and optional label; withLabel builds a copy with only
 * the label replaced.
 */
package com.belrorix.camerakit.support.media.recording.internal

data class MediaTrackConfig(
    val format: MediaType,
    val bitrate: Int,
    private val label: String?
) {
    internal fun withLabel(customString: String) = MediaTrackConfig(format, bitrate, customString)
    internal fun getLabel() = label

    override fun toString(): String = "[${format}][${bitrate}][${label}]"
}
