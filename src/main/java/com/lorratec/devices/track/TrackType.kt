/*
 * Names the two track kinds; from accepts only the exact lowercase "video" and "audio", so "Video"
 * or any other string throws IllegalStateException.
 */
package com.lorratec.devices.track

enum class TrackType {
    Video,
    Audio;

    companion object {
        fun from(fromValue: String): TrackType {
            return when(fromValue) {
                "video" -> Video
                "audio" -> Audio
                else -> throw IllegalStateException("can't call TrackType.from, $fromValue is invalid")
            }
        }
    }
}
