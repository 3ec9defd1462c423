/*
 * Builds the native mirror of a video track from a player event whose "track" field holds the
 * track's JSON. It first asks the given track list for an object already mirrored under the
 * event's JS track reference. If one exists, that same instance is returned, so repeated events
 * for one track share one object. Otherwise it reads the track's fields and quality data and
 * builds a new VideoTrackImpl.
 */
package com.valsafen.android.internal.player.track.mediatrack;

import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.mediatrack.quality.VideoQualityFactory;
import com.valsafen.android.internal.player.track.mediatrack.quality.list.VideoQualityListFactory;
import com.valsafen.android.internal.util.EventProcessorUtils;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

public class VideoTrackFactory {

  /**
   * Defaults: "enabled" is true when absent, and "label" is read as optional. "targetQuality" is
   * looked up both as an object and as an array; with org.json at most one of those lookups is
   * non-null, and both are handed to the quality factory.
   */
  public static VideoTrackImpl createVideoTrack(
    JavaScript javaScript,
    PlayerEventDispatcher playerEventDispatcher,
    TrackListImpl<MediaTrackImpl<VideoQuality>> videoTracks,
    ExceptionPrintingJSONObject event) {

    // The track JSON is wrapped before the mirror lookup, so it is read even when a mirrored
    // object is returned and these fields go unused.
    final ExceptionPrintingJSONObject jsonObject = new ExceptionPrintingJSONObject(
      event.getJSONObject("track"));

    // Check to see if we have already mirrored the video track that this event represents, and if so,
    // return the native object within the mirrored track list.
    final String jsTrackObjectRef = EventProcessorUtils.extractJsTrackObjectRef(event);
    // The cast expects any object mirrored under this reference to be a VideoTrackImpl; a
    // different MediaTrackImpl subclass stored in this list would throw ClassCastException.
    final VideoTrackImpl previouslyMirroredObject = (VideoTrackImpl) videoTracks.getPreviouslyMirroredObject(jsTrackObjectRef);
    if (previouslyMirroredObject != null) {
      return previouslyMirroredObject;
    } else {

      // Create a new track
      return new VideoTrackImpl(
        javaScript,
        jsTrackObjectRef,
        playerEventDispatcher,
        jsonObject.getInternalJSONObject().optBoolean("enabled", true),
        jsonObject.getString("kind"),
        jsonObject.getString("id"),
        jsonObject.getInt("uid"),
        jsonObject.getInternalJSONObject().optString("label"),
        jsonObject.getString("language"),
        VideoQualityFactory.createOptionalQuality(jsonObject.getInternalJSONObject().optJSONObject("activeQuality")),
        VideoQualityListFactory.createQualityList(jsonObject.getJSONArray("qualities")),
        VideoQualityFactory.createOptionalQualities(
          jsonObject.getInternalJSONObject().optJSONObject("targetQuality"),
          jsonObject.getInternalJSONObject().optJSONArray("targetQuality")
        )
      );
    }
  }
}
