/*
 * Attaches a video renderer debug listener to a SimpleExoPlayer. The listener writes one debug log
 * line under the tag THEXO for each video renderer event: enable and disable, decoder
 * initialization, input format change, dropped frames, size change and first rendered frame.
 */
package com.valsafen.android.internal.exoplayer.util;

import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public class ExoDebugUtils {

    public static void addLogging(SimpleExoPlayer exoplayer) {
        // Each call adds another anonymous listener, so calling addLogging twice on one player
        // logs every event twice.
        exoplayer.addVideoDebugListener(new VideoRendererEventListener() {
            @Override
            public void onVideoEnabled(DecoderCounters counters) {
                Log.d("THEXO", "onVideoEnabled");
            }

            @Override
            public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
                Log.d("THEXO", "onVideoDecoderInitialized");
            }

            @Override
            public void onVideoInputFormatChanged(Format format) {
                Log.d("THEXO", "onVideoInputFormatChanged");
            }

            @Override
            public void onDroppedFrames(int count, long elapsedMs) {
                // Logs the dropped-frame count and the elapsed time that the player reports with
                // it.
                Log.d("THEXO", "onDroppedFrames count=" + count + " elapsed=" + elapsedMs);
            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                // Only width and height are logged; the rotation and pixel aspect ratio arguments
                // are dropped.
                Log.d("THEXO", "onVideoSizeChanged " + width + "," + height);
            }

            @Override
            public void onRenderedFirstFrame(Surface surface) {
                Log.d("THEXO", "onRenderedFirstFrame");
            }

            @Override
            public void onVideoDisabled(DecoderCounters counters) {
                Log.d("THEXO", "onVideoDisabled");
            }
        });
    }
}
