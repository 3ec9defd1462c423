/*
 * Turns player callbacks into JSON events and hands each one, tagged with a fixed callback id, to
 * a callback handler. The constructor builds one player-state listener and one video-renderer
 * listener, and both call back into this object. start registers them on the player and stop
 * removes the same instances. Each on* method wraps its data as string arguments of an
 * ExoPlayerEvent, and sendEvent serializes and delivers it.
 */
package com.valsafen.android.internal.exoplayer.bridge.events;

import com.google.gson.Gson;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.MetricsDTO;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

import java.util.Locale;

public class ExoPlayerEventForwarder {

  private TheoExoPlayer player;
  private JavaScriptCallbackHandler callbackHandler;
  private int callbackId;
  private ExoVideoRendererEventListener rendererListener;
  private ExoPlayerEventListener playerListener;

  public ExoPlayerEventForwarder(
    TheoExoPlayer player, JavaScriptCallbackHandler callbackHandler, int callbackId) {
    this.player = player;
    this.callbackHandler = callbackHandler;
    this.callbackId = callbackId;
    this.rendererListener = new ExoVideoRendererEventListener(this);
    this.playerListener = new ExoPlayerEventListener(this, player);
  }

  /**
   * Every event passes through here: the whole event, type and argument array, becomes one JSON
   * string passed to the handler under the id given at construction.
   */
  private void sendEvent(ExoPlayerEvent event) {
    String json = ValsaFenSerializer.toJson(event);
    callbackHandler.handle(callbackId, json);
  }

  public void onDRMError(ExoPlayerEventType type, RendererType rendererType) {
    sendEvent(new ExoPlayerEvent(type, rendererType.toString().toLowerCase(Locale.ROOT)));
  }

  public void onDurationChange(long duration) {
    // The listener passes the period duration in microseconds, so 2.5 s arrives as "2500000".
    String durationStr = Long.toString(duration);
    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.DURATION_CHANGE, durationStr));
  }

  public void onEnded() {
    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.ENDED));
  }

  public void onError(String type) {
    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.ERROR, type));
  }

  public void onMetricsChange(int droppedFrames) {
    MetricsDTO metricsDTO = new MetricsDTO(droppedFrames);
    // The metrics object is turned into JSON here and then sent as a string argument, so it is
    // serialized twice and arrives as an escaped JSON string inside the event's JSON.
    // droppedFrames is a running total, not a per-callback count.
    String json = new Gson().toJson(metricsDTO);
    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.METRICS_CHANGE, json));
  }

  public void onPause() {
    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PAUSE));
  }

  public void onPlay() {
    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PLAY));
  }

  public void onPlaying() {
    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PLAYING));
  }

  public void onSeeked() {
    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.SEEKED));
  }

  public void onWaiting() {
    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.WAITING));
  }

  public void start() {
    // Adds the two listeners made in the constructor; stop can remove them because these same
    // instances are kept in fields rather than built per call.
    player.addListener(playerListener);
    player.addVideoDebugListener(rendererListener);
  }

  public void stop() {
    player.removeListener(playerListener);
    player.removeVideoDebugListener(rendererListener);
  }
}
