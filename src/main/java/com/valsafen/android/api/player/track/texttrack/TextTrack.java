/*
 * Gives a text track's format, its cues and its mode, and setMode switches it between disabled,
 * hidden and showing. Cues come through a read-only SimpleList, and as an EventDispatcher the
 * track carries TrackEvent events.
 */
package com.valsafen.android.api.player.track.texttrack;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.api.util.SimpleList;

/**
 * A text track (subtitles, captions, metadata) of the player's source.
 */
public interface TextTrack extends Track, EventDispatcher<TrackEvent> {
    SimpleList<TextTrackCue> getCues();

    TextTrackMode getMode();

    TextTrackType getType();

    void setMode(TextTrackMode mode);
}
