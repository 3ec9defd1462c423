/*
 * Video form of MediaTrackImpl: it passes its constructor arguments straight through and supplies
 * the video event types. The base class registers processors for those types, so active and target
 * quality changes reported for video tracks update this object.
 */
package com.valsafen.android.internal.player.track.mediatrack;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.video.ActiveQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.video.VideoTrackEventTypes;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.track.mediatrack.quality.list.QualityListImpl;
import com.valsafen.android.internal.util.JavaScript;

public class VideoTrackImpl extends MediaTrackImpl<VideoQuality> {

  /**
   * Package-private, so construction stays within this package, as VideoTrackFactory does it.
   */
  VideoTrackImpl(
    JavaScript javaScript,
    String jsTrackObjectRef,
    PlayerEventDispatcher playerEventDispatcher,
    boolean enabled,
    String kind,
    String id,
    int uid,
    String label,
    String language,
    VideoQuality activeQuality,
    QualityListImpl<VideoQuality> qualities,
    QualityListImpl<VideoQuality> targetQualities) {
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
    return VideoTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT;
  }

  @Override
  protected EventType<AbstractTargetQualityChangedEvent<VideoQuality>> getTargetQualityChangedEventType() {
    return VideoTrackEventTypes.TARGETQUALITYCHANGEDEVENT;
  }

  /**
   * The base class's toString calls getClass on this value, so it prints "VideoTrackImpl".
   */
  @Override
  protected MediaTrackImpl<VideoQuality> getThis() {
    return this;
  }
}
