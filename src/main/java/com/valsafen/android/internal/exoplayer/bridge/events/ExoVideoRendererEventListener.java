/*
 * Counts dropped video frames reported by the video renderer and forwards the running total as a
 * metrics event; the other renderer callbacks do nothing.
 */
package com.valsafen.android.internal.exoplayer.bridge.events;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public class ExoVideoRendererEventListener implements VideoRendererEventListener {

  private final ExoPlayerEventForwarder forwarder;
  /**
   * Cumulative across all onDroppedFrames calls until reset.
   */
  private int totalMetricsDropped;

  ExoVideoRendererEventListener(ExoPlayerEventForwarder forwarder) {
    this.forwarder = forwarder;
    totalMetricsDropped = 0;
  }

  @Override
  public void onVideoEnabled(DecoderCounters counters) {

  }

  @Override
  public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

  }

  @Override
  public void onVideoInputFormatChanged(Format format) {

  }

  @Override
  public void onDroppedFrames(int count, long elapsedMs) {
    // Each report adds its count and sends the new total, so drops of 3 then 5 send 3 and then 8;
    // elapsedMs is ignored.
    totalMetricsDropped += count;
    forwarder.onMetricsChange(totalMetricsDropped);
  }

  @Override
  public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

  }

  @Override
  public void onRenderedFirstFrame(Surface surface) {

  }

  @Override
  public void onVideoDisabled(DecoderCounters counters) {

  }

  public void reset() {
    // Sets the total back to zero so the next report starts a fresh count; stopping the forwarder
    // only unregisters and leaves the total as it is.
    totalMetricsDropped = 0;
  }
}
