package com.belrorix.camerakit.support.media.recording.internal

/**
 * The muxers of a recording, each behind the bridge that writes to it; [releasedMuxers] holds the
 * indexes of those already released.
 */
class MuxerGroup(@JvmField val muxers: MutableList<AudioChunkHandler>, @JvmField val logger: Logger2) {
    @JvmField
    val releasedMuxers = HashSet<Int>()
    @JvmField
    var state = MuxerState.INITIALIZED
}
