/*
 * Draws cues of a TTML text track into a SubtitleView shared with other renderers. While the track
 * is SHOWING, two processors registered on the track's event dispatcher react to cue events. An
 * entering TTML cue is converted to an ExoPlayer Cue and stored, and an exiting one is removed.
 * After each change the view gets the full list of stored cues. Leaving SHOWING calls destroy,
 * which empties the map, blanks the view and unregisters both processors.
 */
package com.valsafen.android.internal.exoplayer.texttrack;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.track.texttrack.EnterCueEvent;
import com.valsafen.android.api.event.track.texttrack.ExitCueEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl;
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackTtmlCueImpl;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NativeTextTrackRenderer extends TextTrackRenderer {

    private static final String TAG = "NativeTextTrackRenderer";

    public NativeTextTrackRenderer(TextTrackImpl track, @NonNull SubtitleView textOutput) {
        super(track);
        this.textOutput = textOutput;
    }

    private final SubtitleView textOutput;

    /**
     * Cues currently on screen, keyed by their TTML cue; its values, in HashMap order, are what
     * the view is given.
     */
    private Map<TextTrackTtmlCueImpl, Cue> renderedCues = new HashMap<>();

    private void attachProcessors() {
        final PlayerEventDispatcher eventDispatcher = track.getPlayerEventDispatcher();
        eventDispatcher.addEventProcessor(track, TextTrackEventTypes.ENTERCUE, enterCueEventEventProcessor);
        eventDispatcher.addEventProcessor(track, TextTrackEventTypes.EXITCUE, exitCueEventEventProcessor);
    }

    private void clearTextOutput() {
        textOutput.onCues(null);
    }

    private final EventProcessor<EnterCueEvent> enterCueEventEventProcessor = new EventProcessor<EnterCueEvent>() {
        @Override
        public void handle(EnterCueEvent event, ExceptionPrintingJSONObject additionalLoggingMetadata) {
            final TextTrackTtmlCueImpl ttmlCue = getTtmlCue(event.getCue());
            // Cues of any other type are dropped, so only TTML cues reach the view.
            if (ttmlCue == null) {
                return;
            }

            // Converted at the view's width at the moment of entry, so a stored cue keeps that
            // layout if the view later resizes.
            final Cue exoCue = ttmlCue.toExoCue(textOutput.getWidth());
            // A cue that cannot be converted is neither stored nor shown, and the view is left
            // unchanged.
            if (exoCue == null) {
                return;
            }

            renderedCues.put(ttmlCue, exoCue);
            // The whole set is sent each time so overlapping cues show together; with cues A and B
            // entered, A exiting leaves only B on screen.
            textOutput.onCues(getRenderedExoCues());
        }
    };

    private final EventProcessor<ExitCueEvent> exitCueEventEventProcessor = new EventProcessor<ExitCueEvent>() {
        @Override
        public void handle(ExitCueEvent event, ExceptionPrintingJSONObject additionalLoggingMetadata) {
            final TextTrackTtmlCueImpl ttmlCue = getTtmlCue(event.getCue());
            if (ttmlCue == null) {
                return;
            }

            // Removing a cue that was never stored changes nothing in the map, but the view is
            // still refreshed.
            renderedCues.remove(ttmlCue);
            textOutput.onCues(getRenderedExoCues());
        }
    };

    @NonNull
    private ArrayList<Cue> getRenderedExoCues() {
        // Copies the values so the list given to the view does not change along with the map.
        return new ArrayList<>(renderedCues.values());
    }

    private TextTrackTtmlCueImpl getTtmlCue(TextTrackCue cue) {
        try {
            // The cast fails for any other cue subtype, which becomes null; a null cue passes the
            // cast and also yields null.
            return (TextTrackTtmlCueImpl) cue;
        } catch (ClassCastException e) {
            return null;
        }
    }

    private void removeProcessors() {
        final PlayerEventDispatcher eventDispatcher = track.getPlayerEventDispatcher();
        eventDispatcher.removeEventProcessor(track, TextTrackEventTypes.ENTERCUE, enterCueEventEventProcessor);
        eventDispatcher.removeEventProcessor(track, TextTrackEventTypes.EXITCUE, exitCueEventEventProcessor);
    }

    @Override
    public void destroy() {
        // This clears the view for every track, because the SubtitleView is shared. renderedCues
        // is emptied here too.
        renderedCues.clear();
        clearTextOutput();
        removeProcessors();
    }

    @Override
    public void handleTrackModeChange() {
        // Is the track for this renderer?
        if (track.getType() != TextTrackType.TTML) {
            return;
        }

        // The only thing we handle with this renderer, is showing the TTML native subtitles.
        if (track.getMode() == TextTrackMode.SHOWING) {
            // Both processors are registered on every change into SHOWING.
            attachProcessors();
        } else {
            destroy();
        }
    }
}
