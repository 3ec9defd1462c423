/*
 * Audio form of MediaTrackImpl: it passes its constructor arguments straight through and supplies
 * the audio event types. The base class registers processors for those types, so active and target
 * quality changes reported for audio tracks update this object.
 */
package com.valsafen.android.internal.player.track.mediatrack;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.ActiveQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.AudioTrackEventTypes;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.track.mediatrack.quality.list.QualityListImpl;
import com.valsafen.android.internal.util.JavaScript;

public class AudioTrackImpl extends MediaTrackImpl<AudioQuality> {

  /**
   * Package-private, so construction stays within this package, as AudioTrackFactory does it.
   */
  AudioTrackImpl(
    JavaScript javaScript,
    String jsTrackObjectRef,
    PlayerEventDispatcher playerEventDispatcher,
    boolean enabled,
    String kind,
    String id,
    int uid,
    String label,
    String language,
    AudioQuality activeQuality,
    QualityListImpl<AudioQuality> qualities,
    QualityListImpl<AudioQuality> targetQualities) {
    super(javaScript,
          jsTrackObjectRef,
          playerEventDispatcher,
          enabled,
          kind,
          id,
          uid,
          label,
          language,
          activeQuality,
          qualities,
          targetQualities);
  }

  /**
   * The base class casts this type to its generic QualityChangedEvent form when it registers the
   * processor.
   */
  @Override
  protected EventType<ActiveQualityChangedEvent> getActiveQualityChangedEventType() {
    return AudioTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT;
  }

  @Override
  protected EventType<AbstractTargetQualityChangedEvent<AudioQuality>> getTargetQualityChangedEventType() {
    return AudioTrackEventTypes.TARGETQUALITYCHANGEDEVENT;
  }

  /**
   * The base class's toString calls getClass on this value, so it prints "AudioTrackImpl".
   */
  @Override
  protected MediaTrackImpl<AudioQuality> getThis() {
    return this;
  }
}
