package com.belrorix.camerakit.support.media.recording.internal

/**
 * Action to start the video encoder.
 * This action starts the encoder only if we are not in the early setup and start recorder mode.
 * Afterwards, it starts the recording.
 *
 * @property recorder The [VideoSession] instance that hosts the media recording session.
 * @property encoder The [Encoder2] instance responsible for the actual encoding process.
 */
internal class EncoderStartAction(
    private val recorder: VideoSession,
    private val encoder: Encoder2
) : () -> Unit {
    override fun invoke() {
        with(recorder) {
            // In EARLY_SETUP_AND_START mode the codec is not started here, so it is never started
            // twice; recording starts in every mode.
            if (EarlyInitRecorderMode.EARLY_SETUP_AND_START != earlyInitRecorderMode) {
                encoder.logger.debug("start encoder")
                encoder.codec.start()
            }
            // Runs after the codec start, so recording begins on a running encoder.
            startRecording()
        }
    }
}
