/*
 * Watches the player's state, timeline, error and seek callbacks and turns them into calls on the
 * forwarder, emitting events such as play, pause, playing, waiting and ended. It remembers the
 * last play-when-ready flag and playback state, so each change is reported once rather than on
 * every callback. Renderer errors caused by a MediaCodec.CryptoException are mapped to specific
 * DRM event types tagged with the audio or video renderer. Other errors become a generic error
 * with a short category name, and callbacks it does not need are left empty.
 */
package com.valsafen.android.internal.exoplayer.bridge.events;

import android.media.MediaCodec;

import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class ExoPlayerEventListener implements Player.EventListener {

  /**
   * -1 matches no Player state, so the first state callback always reports its state.
   */
  private int currentState = -1;
  /**
   * Last play-when-ready flag seen; it starts false, so the first call with true sends play.
   */
  private boolean playing;
  private final ExoPlayerEventForwarder forwarder;
  private TheoExoPlayer player;

  ExoPlayerEventListener(ExoPlayerEventForwarder forwarder, TheoExoPlayer player) {
      this.forwarder = forwarder;
      this.player = player;
  }

  /**
   * Maps the player's track type for the failing renderer to AUDIO or VIDEO; any other track type,
   * such as text, gives null.
   */
  private RendererType getRendererTypeFromPlayer(int rendererIndex) {
    int rendererType = this.player.getRendererType(rendererIndex);
    switch (rendererType) {
      case C.TRACK_TYPE_AUDIO:
        return RendererType.AUDIO;
      case C.TRACK_TYPE_VIDEO:
        return RendererType.VIDEO;
    }
    return null;
  }

  private boolean isCryptoException(ExoPlaybackException e) {
    // Only reached for TYPE_RENDERER errors, the type for which getRendererException applies.
    return e.getRendererException() instanceof MediaCodec.CryptoException;
  }

  private ExoPlayerEventType getEventTypeFromCryptoException(MediaCodec.CryptoException e) {
    switch (e.getErrorCode()) {
      case MediaCodec.CryptoException.ERROR_NO_KEY:
        return ExoPlayerEventType.NO_KEY;
      case MediaCodec.CryptoException.ERROR_KEY_EXPIRED:
        return ExoPlayerEventType.KEY_EXPIRED;
      case MediaCodec.CryptoException.ERROR_RESOURCE_BUSY:
        return ExoPlayerEventType.RESOURCE_BUSY;
      case MediaCodec.CryptoException.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
        return ExoPlayerEventType.INSUFFICIENT_OUTPUT_PROTECTION;
      case MediaCodec.CryptoException.ERROR_SESSION_NOT_OPENED:
        return ExoPlayerEventType.SESSION_NOT_OPENED;
      case MediaCodec.CryptoException.ERROR_UNSUPPORTED_OPERATION:
        return ExoPlayerEventType.UNSUPPORTED_OPERATION;
      case MediaCodec.CryptoException.ERROR_INSUFFICIENT_SECURITY:
        return ExoPlayerEventType.INSUFFICIENT_SECURITY;
      case MediaCodec.CryptoException.ERROR_FRAME_TOO_LARGE:
        return ExoPlayerEventType.FRAME_TOO_LARGE;
      case MediaCodec.CryptoException.ERROR_LOST_STATE:
        return ExoPlayerEventType.LOST_STATE;
    }
    // An unmapped crypto error code yields null, and the caller reports a generic rendering error.
    return null;
  }

  /**
   * Both checks must pass before an event is sent, so a crypto error on a renderer that is neither
   * audio nor video produces no event here. Example: ERROR_KEY_EXPIRED on the video renderer is
   * sent as keyexpired with the argument "video".
   */
  private void onDRMError(ExoPlaybackException e) {
    RendererType rendererType = getRendererTypeFromPlayer(e.rendererIndex);
    if (rendererType != null && isCryptoException(e)) {
      ExoPlayerEventType eventType =
        getEventTypeFromCryptoException((MediaCodec.CryptoException) e.getRendererException());
      if (eventType == null) {
        forwarder.onError("Rendering");
      } else {
        forwarder.onDRMError(eventType, rendererType);
      }
    }
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    // The play/pause check runs first and updates playing before the state switch, so the READY
    // case below sees the new flag. Example: after (false, BUFFERING), a call with (true,
    // BUFFERING) sends only play; a later (true, READY) skips this block and sends playing from
    // the switch.
    if (playing != playWhenReady) {
      if (playWhenReady) {
        forwarder.onPlay();
        // Resuming while already ready sends playing at once, because the state has not changed
        // and the switch below will not fire for it.
        if (playbackState == Player.STATE_READY) {
          forwarder.onPlaying();
        }
      } else {
        forwarder.onPause();
      }
      playing = playWhenReady;
    }  
    if (currentState != playbackState) {
      switch (playbackState) {
        case Player.STATE_BUFFERING:
          forwarder.onWaiting();
          break;
        case Player.STATE_READY:
          if (playing) {
            forwarder.onPlaying();
          }
          break;
        case Player.STATE_IDLE:
          // An idle player is reported as paused, even if play-when-ready is still set.
          forwarder.onPause();
          break;
        case Player.STATE_ENDED:
          forwarder.onEnded();
      }
      currentState = playbackState;
    }
  }

  @Override
  public void onTimelineChanged(Timeline timeline, Object manifest) {
    // Only timelines that come with a manifest report a duration, and only the first period's. It
    // is passed on in microseconds, and an unknown duration arrives as C.TIME_UNSET.
    if (manifest != null) {                
      Timeline.Period outResult = new Timeline.Period();
      timeline.getPeriod(0, outResult);
      long durationUs=outResult.durationUs;      
      forwarder.onDurationChange(durationUs);
    }    
  }

  @Override
  public void onPlayerError(ExoPlaybackException e) {    
      String errorType = "";
      // Renderer failures caused by a crypto exception go to onDRMError and return early, so they
      // never also send a generic error.
      switch (e.type) {
        case ExoPlaybackException.TYPE_SOURCE:
          errorType = "Source";
          break;
        case ExoPlaybackException.TYPE_RENDERER:
          if (isCryptoException(e)) {
            onDRMError(e);
            return;
          }
          errorType = "Rendering";
          break;
        case ExoPlaybackException.TYPE_UNEXPECTED:
          errorType = "Unexpected";
          break;
      }
      forwarder.onError(errorType);    
  }

  @Override
  public void onSeekProcessed() {
    // Each processed seek sends one seeked event.
    forwarder.onSeeked();
  }

  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

  }

  @Override
  public void onLoadingChanged(boolean isLoading) {

  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

  }

  @Override
  public void onPositionDiscontinuity(int reason) {

  }

  @Override
  public void onRepeatModeChanged(int repeatMode) {

  }

  @Override
  public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

  }
}
