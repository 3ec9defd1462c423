/*
 * Listens to video renderer events and nudges playback once after a new video decoder starts.
 * Decoder initialization arms a flag, and an input format change disarms it. The next video size
 * change that still finds the flag armed seeks the wrapped player away from its current position
 * and back. The four remaining callbacks are empty.
 */
package com.valsafen.android.internal.exoplayer;

import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public class ExoDecoderResetter implements VideoRendererEventListener {
    /**
     * Armed by decoder initialization and consumed by the first later size change, so each
     * initialization yields at most one reset.
     */
    private boolean needsSeekBackForFastDecode = false;
    private TheoExoPlayer player;

    public ExoDecoderResetter(@NonNull TheoExoPlayer player) {
        this.player = player;
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName,
                                          long initializedTimestampMs,
                                          long initializationDurationMs) {
        needsSeekBackForFastDecode = true;
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        // A format change that arrives between initialization and the size change cancels the
        // pending reset.
        needsSeekBackForFastDecode = false;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // After a new decoder was initialized, seek away from and back to the current position once.
        if (needsSeekBackForFastDecode) {
            // Cleared before seeking, so size changes triggered after the seeks do not repeat the
            // reset.
            needsSeekBackForFastDecode = false;
            long currentPosition = player.getCurrentPosition();
            // The position minus 1, then the same position. For example, at 5000 the player
            // receives seekTo(4999), then seekTo(5000).
            player.seekTo(currentPosition - 1);
            player.seekTo(currentPosition);
        }
    }

    /* Below methods do nothing */
    @Override
    public void onVideoEnabled(DecoderCounters counters) {
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
    }

    @Override
    public void onRenderedFirstFrame(@Nullable Surface surface) {
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
    }
}
