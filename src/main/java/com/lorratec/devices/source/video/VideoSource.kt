/*
 * Sealed base for video sources, so its subclasses stay in this package and module, each giving
 * track creation a native source pointer.
 */
package com.lorratec.devices.source.video

import com.lorratec.devices.source.Source
import com.lorratec.devices.track.VideoTrack
import com.lorratec.devices.type.CaptureSource
import com.lorratec.devices.type.Type

sealed class VideoSource(
    type: Type,
    name: String,
    id: Int
) : Source(type, name, id), CaptureSource<VideoTrack> {
    // Pointer to the underlying native video source
    internal abstract fun getNativeVideoSource(): Long
}
