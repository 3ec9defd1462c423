/*
 * Holds one event to send: its type plus string arguments, empty when none are given.
 */
package com.valsafen.android.internal.exoplayer.bridge.events;

public class ExoPlayerEvent {

  public final ExoPlayerEventType type;
  public final String[] args;

  public ExoPlayerEvent(ExoPlayerEventType type, String... args) {
    this.type = type;
    this.args = args;
  }
}
