/*
 * Mirrors one JavaScript text track on the native side. Three event processors, registered against
 * this track, keep its state in step with the player: add cue and remove cue events edit the cue
 * list, and change events replace the mode. setMode only sends the new mode to JavaScript, so the
 * mirrored mode changes when the resulting change event comes back. reset removes the listeners
 * registered for this track through the dispatcher.
 */
package com.valsafen.android.internal.player.track.texttrack;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.track.texttrack.AddCueEvent;
import com.valsafen.android.api.event.track.texttrack.ChangeEvent;
import com.valsafen.android.api.event.track.texttrack.RemoveCueEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.api.util.SimpleList;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.track.TrackImpl;
import com.valsafen.android.internal.util.EventProcessorUtils;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The native mirror of a text track: its mode and type, and its cues, which follow the track's
 * add and remove cue events. A change event carries the track's new mode in its lite data.
 */
public class TextTrackImpl extends TrackImpl<TextTrackImpl> implements TextTrack {

    /**
     * Fixed at construction, because no event handled here changes it.
     */
    private final TextTrackType type;
    /**
     * Written only by the constructor and by the change event processor.
     */
    private TextTrackMode mode;
    /**
     * Holds the track's cues in the order their add events arrived.
     */
    private final List<TextTrackCue> cues = new ArrayList<>();

    TextTrackImpl(
            JavaScript javaScript,
            String jsTrackObjectRef,
            PlayerEventDispatcher playerEventDispatcher,
            String kind,
            String id,
            int uid,
            String label,
            String language,
            TextTrackMode mode,
            TextTrackType type) {
        super(javaScript, jsTrackObjectRef, playerEventDispatcher, kind, id, uid, label, language);
        this.mode = mode;
        this.type = type;
    }

    /**
     * Each processor is registered with this track as its target, so only events for this track
     * reach it.
     */
    @Override
    protected void attachEventProcessors() {
        playerEventDispatcher.addEventProcessor(
                this,
                TextTrackEventTypes.ADDCUE,
                new EventProcessor<AddCueEvent>() {
                    @Override
                    public void handle(AddCueEvent event, ExceptionPrintingJSONObject json) {
                        // Nothing checks for duplicates here, so a cue that is added twice is held
                        // twice.
                        cues.add(event.getCue());
                    }
                });
        playerEventDispatcher.addEventProcessor(
                this,
                TextTrackEventTypes.REMOVECUE,
                new EventProcessor<RemoveCueEvent>() {
                    @Override
                    public void handle(RemoveCueEvent event, ExceptionPrintingJSONObject json) {
                        // The removal uses TextTrackCueImpl.equals (id, start and end time) and
                        // takes out only the first equal cue, so the event's cue need not be the
                        // same instance as the one stored.
                        cues.remove(event.getCue());
                    }
                });
        playerEventDispatcher.addEventProcessor(
                this,
                TextTrackEventTypes.CHANGE,
                new EventProcessor<ChangeEvent>() {
                    @Override
                    public void handle(ChangeEvent event, ExceptionPrintingJSONObject json) {
                        ExceptionPrintingJSONObject track =
                                EventProcessorUtils.extractLiteEventTrack(json);
                        // When a change event carries no mode, or carries one that is not
                        // recognized, the current mode is kept rather than being set to null.
                        if (track.has("mode")) {
                            TextTrackMode newMode = TextTrackMode.from(track.getString("mode"));
                            if (newMode != null) {
                                mode = newMode;
                            }
                        }
                    }
                });
    }

    @Override
    protected TextTrackImpl getThis() {
        return this;
    }

    @Override
    public void reset() {
        // Calling this stops further updates, since the event processors were registered against
        // this track through the same dispatcher.
        playerEventDispatcher.removeAllEventListeners(this);
    }

    @Override
    public SimpleList<TextTrackCue> getCues() {
        // Takes a snapshot at the moment of the call. Cue events that arrive later do not change a
        // list that was already returned, and callers cannot change the cues through it.
        final List<TextTrackCue> copy = new ArrayList<>(cues);
        return new SimpleList<TextTrackCue>() {
            @Override
            public int length() {
                return copy.size();
            }

            @Override
            public TextTrackCue getItem(int index) {
                return copy.get(index);
            }

            @NonNull
            @Override
            public Iterator<TextTrackCue> iterator() {
                return copy.iterator();
            }
        };
    }

    @Override
    public TextTrackMode getMode() {
        return mode;
    }

    @Override
    public TextTrackType getType() {
        return type;
    }

    @Override
    public void setMode(TextTrackMode mode) {
        // Does not assign the local mode field, so getMode() keeps returning the old value until
        // the player's change event updates it.
        executeJsWithFill("-fill JS track here-.mode = '" + mode.getMode() + "'");
    }

    @NonNull
    @Override
    public String toString() {
        return "TextTrackImpl{mode="
                + mode
                + ", type="
                + type
                + ", cues="
                + cues.size()
                + "}"
                + super.toString();
    }
}
