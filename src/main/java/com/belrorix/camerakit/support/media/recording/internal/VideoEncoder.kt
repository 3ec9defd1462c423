package com.belrorix.camerakit.support.media.recording.internal

/**
 * The encoder of the video track.
 */
class VideoEncoder(codec: EncoderCodec, logger: Logger2) : Encoder2(codec, logger, "VideoEncoder") {

    fun checkStarted() = check(codec.started) { "The video encoder is not started" }
}
