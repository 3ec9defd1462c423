/*
 * Keeps a native mirror of a media track's enabled flag, active quality, available qualities and
 * target qualities, and sends changes requested from native code to the JS track by running
 * script. In attachEventProcessors it registers processors with the player event dispatcher, and
 * these replace the mirrored active and target qualities with what each event carries, without
 * calling into JS. The public setters do not touch local fields: setEnabled and setTargetQualities
 * only execute JS, and local state changes only through the processors or setEnabledInternal.
 * Subclasses choose which event types are listened to.
 */
package com.valsafen.android.internal.player.track.mediatrack;

import android.text.TextUtils;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.track.TrackImpl;
import com.valsafen.android.internal.player.track.mediatrack.quality.QualityImpl;
import com.valsafen.android.internal.player.track.mediatrack.quality.list.QualityListImpl;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MediaTrackImpl<Q extends Quality> extends TrackImpl<MediaTrackImpl<Q>> implements MediaTrack<Q> {

  private boolean enabled;
  private Q activeQuality = null;
  private QualityListImpl<Q> qualities;
  /**
   * Declared as QualityList rather than QualityListImpl because the target-change processor stores
   * whatever list the event supplies.
   */
  private QualityList<Q> targetQualities;

  MediaTrackImpl(JavaScript javaScript,
                 String jsTrackObjectRef,
                 PlayerEventDispatcher playerEventDispatcher,
                 boolean enabled,
                 String kind,
                 String id,
                 int uid,
                 String label,
                 String language,
                 Q activeQuality,
                 QualityListImpl<Q> qualities,
                 QualityListImpl<Q> targetQualities) {
    super(
      javaScript,
      jsTrackObjectRef,
      playerEventDispatcher,
      kind,
      id,
      uid,
      label,
      language
    );
    this.enabled = enabled;
    this.activeQuality = activeQuality;
    this.qualities = qualities;
    this.targetQualities = targetQualities;
    this.enabled = enabled;
  }

  @Override
  protected void attachEventProcessors() {
    // The cast is needed because subclasses declare the active-quality type with a bounded
    // wildcard; the handler only reads the quality from the event.
    this.playerEventDispatcher.addEventProcessor(
      this,
      (EventType<QualityChangedEvent<Q, ?>>) getActiveQualityChangedEventType(), new EventProcessor<QualityChangedEvent<Q, ?>>() {
        @Override
        public void handle(QualityChangedEvent<Q, ?> e, ExceptionPrintingJSONObject ignored) {
          processActiveQualityChange(e.getQuality());
        }
      }
    );

    this.playerEventDispatcher.addEventProcessor(
      this,
      getTargetQualityChangedEventType(),
      new EventProcessor<AbstractTargetQualityChangedEvent<Q>>() {
        @Override
        public void handle(AbstractTargetQualityChangedEvent<Q> event, ExceptionPrintingJSONObject ignored) {
          processTargetQualityChange(event.getQualities());
        }
      });
  }

  @Override
  public Q getActiveQuality() {
    return activeQuality;
  }

  /**
   * Linear search over the available qualities by id; returns the first match, or null when no
   * quality has that id.
   */
  public Q getMatchingQuality(int id) {
    for (Q q : qualities) {
      if (q.getId() == id) {
        return q;
      }
    }
    return null;
  }

  @Override
  public QualityList<Q> getQualities() {
    return qualities;
  }

  @Override
  public QualityList<Q> getTargetQualities() {
    return targetQualities;
  }

  @Override
  public Q getTargetQuality() {
    // The first entry of the target list counts as the single target quality; an empty list gives
    // null.
    if (targetQualities.length() == 0) {
      return null;
    } else {
      return targetQualities.getItem(0);
    }
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  public void processActiveQualityChange(Q quality) {
    // We don't need a native object, but we should just mirror the java object directly
    this.activeQuality = quality;
  }

  private void processTargetQualityChange(QualityList<Q> qualities) {
    // We don't need a native object, but we should just mirror the java object directly
    this.targetQualities = qualities;
  }

  @Override
  public void reset() {
    // This track is the key the processors were registered under in attachEventProcessors.
    playerEventDispatcher.removeAllEventListeners(this);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Only the JS track is changed here; the enabled field keeps its old value until
    // setEnabledInternal is called.
    executeJsWithFill("-fill JS track here-.enabled = " + enabled);
  }

  public void setEnabledInternal(boolean enabled) {
    this.enabled = enabled;
  }

  @Deprecated
  @Override
  public void setTargetQualities(List<Q> targetQualities) throws IllegalArgumentException {
    // A null list is passed on as a null QualityList, which clears the target in JS.
    setTargetQualities(targetQualities != null ? new QualityListImpl<>(targetQualities) : null);
  }

  @Override
  public void setTargetQuality(Q targetQuality) throws IllegalArgumentException {
    if (targetQuality == null) {
      // The cast selects the QualityList overload; a bare null would be ambiguous between it and
      // the List overload.
      setTargetQualities((QualityList<Q>) null);
    } else {
      setTargetQualities(new QualityListImpl<>(Collections.singletonList(targetQuality)));
    }
  }

  @Override
  public String toString() {
    return getThis().getClass().getSimpleName() +
           "{" +
           "enabled=" + enabled +
           ", activeQuality=" + activeQuality +
           ", qualities=" + qualities +
           ", targetQuality=" + targetQualities +
           "}" + super.toString();
  }

  @Override
  public void setTargetQualities(QualityList<Q> targetQualities) throws IllegalArgumentException {
    if (targetQualities == null) {
      // Clearing sets the JS property to undefined instead of sending an empty id array.
      executeJsWithFill("-fill JS track here-.targetQuality = undefined");
    } else {
      List<Integer> tq = new ArrayList<>();

      // Each requested quality is mapped to the id of its matching available quality. A single
      // unknown quality throws before any JS runs, so the target is never half-applied.
      for (Q cq : targetQualities) {
        QualityImpl q = qualities.getMatchingQualityImpl(cq);
        if (q == null) {
          throw new IllegalArgumentException("Given quality object is not in the list of available qualities");
        } else {
          tq.add(q.getId());
        }
      }
      // Example: requested qualities matching ids 3 and 7 produce
      // "valsafenSdkUtils.setTargetQuality(<track>,[3,7])"; an empty list produces "[]".
      executeJsWithFill("valsafenSdkUtils.setTargetQuality(-fill JS track here-,"+ "["+ TextUtils.join(",", tq) + "]"+")");
    }
  }

  /**
   * Subclasses return their media-specific event types, which attachEventProcessors listens on.
   */
  protected abstract EventType<? extends QualityChangedEvent<Q, ?>> getActiveQualityChangedEventType();

  protected abstract EventType<AbstractTargetQualityChangedEvent<Q>> getTargetQualityChangedEventType();
}
