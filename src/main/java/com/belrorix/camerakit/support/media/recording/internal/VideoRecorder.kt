package com.belrorix.camerakit.support.media.recording.internal

import android.media.MediaRecorder
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.ImageProcessorFactory
import java.io.Closeable
import java.io.File

/**
 * Records what an [ImageProcessor] renders into an MPEG-4 file: the processor draws into the input
 * surface of a [MediaRecorder], attached as its recording output, until the returned handle is closed.
 */
internal object VideoRecorder {

    fun record(processor: ImageProcessor, file: File, width: Int, height: Int, captureAudio: Boolean): Closeable {
        val recorder = MediaRecorder()
        try {
            if (captureAudio) recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setOutputFile(file.absolutePath)
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            recorder.setVideoSize(width, height)
            if (captureAudio) recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.prepare()
        } catch (e: Exception) {
            recorder.release()
            throw e
        }
        val output = processor.attachOutput(
            ImageProcessorFactory.surfaceOutputOf(recorder.surface, ImageProcessor.Output.Purpose.RECORDING, 0)
        )
        try {
            recorder.start()
        } catch (e: Exception) {
            try {
                output.close()
            } finally {
                recorder.release()
            }
            throw e
        }
        return Closeable {
            output.close()
            try {
                recorder.stop()
            } finally {
                recorder.release()
            }
        }
    }
}
