/*
 * Holds a text track cue's id, start time, end time and content, read once from the cue JSON. It
 * routes listener registration for cue events through the shared player event dispatcher, with
 * this cue as the target. Equality and hashing depend only on the id and the two times. This lets
 * a cue rebuilt from a later event find and remove the cue the track already holds.
 */
package com.valsafen.android.internal.player.track.texttrack.cue;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;

import org.json.JSONObject;

/**
 * The native mirror of a cue of a text track: its id, times and content, as the player's cue JSON
 * gives them. Two mirrors of the same JavaScript cue (same id and times) are equal, so a cue of a
 * remove or exit event finds the one the track holds.
 */
public class TextTrackCueImpl implements TextTrackCue, InternalEventDispatcher<TextTrackCueEvent> {

    private final PlayerEventDispatcher playerEventDispatcher;
    private final String jsCueObjectRef;
    private final String id;
    private final double startTime;
    private final double endTime;
    private final JSONObject content;

    TextTrackCueImpl(
            PlayerEventDispatcher playerEventDispatcher, String jsCueObjectRef, JSONObject cue) {
        this.playerEventDispatcher = playerEventDispatcher;
        this.jsCueObjectRef = jsCueObjectRef;
        // A missing id becomes "", so the id is never null and equals and hashCode can call
        // methods on it directly.
        this.id = cue.optString("id");
        // A missing time becomes NaN, which is the default of optDouble.
        this.startTime = cue.optDouble("startTime");
        this.endTime = cue.optDouble("endTime");
        // Null when the JSON has no object under "content".
        this.content = cue.optJSONObject("content");
    }

    @Override
    public JSONObject getContent() {
        return content;
    }

    @Override
    public double getEndTime() {
        return endTime;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public double getStartTime() {
        return startTime;
    }

    @Override
    public <E extends TextTrackCueEvent> void addEventListener(
            EventType<E> type, EventListener<? super E> listener) {
        // Listeners are kept by the dispatcher under this cue, not in the cue itself.
        playerEventDispatcher.addEventListener(this, type, listener);
    }

    @Override
    public <E extends TextTrackCueEvent> void removeEventListener(
            EventType<E> type, EventListener<? super E> listener) {
        playerEventDispatcher.removeEventListener(this, type, listener);
    }

    @Override
    public String getJsRef() {
        return jsCueObjectRef;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextTrackCueImpl)) return false;
        TextTrackCueImpl that = (TextTrackCueImpl) o;
        // Double.compare counts NaN as equal to NaN, whereas == would not. Example: two cues with
        // id "c1" and no times are equal under Double.compare, but the same check with == would
        // make them unequal.
        return id.equals(that.id)
                && Double.compare(startTime, that.startTime) == 0
                && Double.compare(endTime, that.endTime) == 0;
    }

    @Override
    public int hashCode() {
        // Uses only the id. This stays consistent with equals, because equal cues always share
        // their id.
        return id.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "TextTrackCueImpl{id='"
                + id
                + "', startTime="
                + startTime
                + ", endTime="
                + endTime
                + ", content="
                + content
                + "}";
    }
}
