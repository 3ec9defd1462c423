/*
 * Keeps one renderer per TTML text track of a player and shows one SubtitleView, shared by all of
 * them, inside a parent view. enable first creates renderers for the tracks already in the
 * player's list, then registers processors for add-track, remove-track and track-list-change
 * events, and only then adds the view. disable removes the view, unregisters the processors and
 * destroys the renderer of each track still in the list. While enabled, added tracks get a
 * renderer, removed tracks lose theirs, and a list change passes a mode change to the affected
 * track's renderer. Renderers are found by track uid.
 */
package com.valsafen.android.internal.exoplayer.texttrack;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.valsafen.android.api.event.track.texttrack.list.AddTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.RemoveTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.event.track.texttrack.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.player.track.TrackListImpl;
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;
import com.google.android.exoplayer2.ui.SubtitleView;

public class TextTrackListRenderer {

    private final ViewGroup parentView;
    private final PlayerImpl webPlayer;
    private SubtitleView subtitleView;
    /**
     * Keyed by track uid; only TTML tracks get entries, and each uid has at most one renderer.
     */
    private SparseArray<TextTrackRenderer> textTrackRenderers;

    public TextTrackListRenderer(PlayerImpl webPlayer, ViewGroup parentView) {
        this.webPlayer = webPlayer;
        this.parentView = parentView;

        // Created once here and reused across every enable and disable cycle.
        subtitleView = new SubtitleView(parentView.getContext());
        textTrackRenderers = new SparseArray<>();
    }

    private void attachProcessors() {
        final TrackListImpl textTracks = webPlayer.getTextTracks();
        final PlayerEventDispatcher eventDispatcher = textTracks.getPlayerEventDispatcher();
        eventDispatcher.addEventProcessor(textTracks, TextTrackListEventTypes.ADDTRACK, addTrackEventProcessor);
        eventDispatcher.addEventProcessor(textTracks, TextTrackListEventTypes.REMOVETRACK, removeTrackEventProcessor);
        eventDispatcher.addEventProcessor(textTracks, TextTrackListEventTypes.TRACKLISTCHANGE, trackListChangeEventProcessor);
    }

    private void createTrackRenderer(TextTrack track) {
        // Skip tracks whose uid already has a renderer in textTrackRenderers
        final int index = textTrackRenderers.indexOfKey(track.getUid());
        // A repeated add, such as an add-track event for a track already handled in enable, is
        // skipped.
        if (index >= 0) {
            return;
        }

        // We only support TTML for Now.
        if (track.getType() == TextTrackType.TTML) {
            final TextTrackRenderer renderer = new NativeTextTrackRenderer((TextTrackImpl) track, subtitleView);
            // The mode is applied at once, so a track that is already SHOWING starts drawing cues
            // before any change event arrives.
            renderer.handleTrackModeChange();
            textTrackRenderers.put(track.getUid(), renderer);
        }
    }

    private void removeListeners() {
        final TrackListImpl textTracks = webPlayer.getTextTracks();
        final PlayerEventDispatcher eventDispatcher = textTracks.getPlayerEventDispatcher();
        eventDispatcher.removeEventProcessor(textTracks, TextTrackListEventTypes.ADDTRACK, addTrackEventProcessor);
        eventDispatcher.removeEventProcessor(textTracks, TextTrackListEventTypes.REMOVETRACK, removeTrackEventProcessor);
        eventDispatcher.removeEventProcessor(textTracks, TextTrackListEventTypes.TRACKLISTCHANGE, trackListChangeEventProcessor);
    }

    private void removeTrackRenderer(TextTrack track) {
        final int id = track.getUid();
        final TextTrackRendererInterface renderer = textTrackRenderers.get(id);
        // Uids without an entry, such as those of non-TTML tracks, are ignored.
        if (renderer != null) {
            // Taken out of the map first, so a later add of the same uid creates a new renderer.
            textTrackRenderers.remove(id);
            renderer.destroy();
        }
    }

    public void disable() {
        parentView.removeView(subtitleView);
        removeListeners();

        for (TextTrack textTrack : webPlayer.getTextTracks()) {
            removeTrackRenderer(textTrack);
        }
    }

    public void enable() {
        // Existing tracks are handled before the processors are attached, so tracks present at
        // enable time need no add-track event.
        for (TextTrack textTrack : webPlayer.getTextTracks()) {
            createTrackRenderer(textTrack);
        }

        attachProcessors();
        parentView.addView(subtitleView);
    }

    private EventProcessor<AddTrackEvent> addTrackEventProcessor = new EventProcessor<AddTrackEvent>() {
        @Override
        public void handle(AddTrackEvent event, ExceptionPrintingJSONObject additionalLoggingMetadata) {
            createTrackRenderer(event.getTrack());
        }
    };

    private EventProcessor<RemoveTrackEvent> removeTrackEventProcessor = new EventProcessor<RemoveTrackEvent>() {
        @Override
        public void handle(RemoveTrackEvent event, ExceptionPrintingJSONObject additionalLoggingMetadata) {
            removeTrackRenderer(event.getTrack());
        }
    };

    private EventProcessor<TrackListChangeEvent> trackListChangeEventProcessor = new EventProcessor<TrackListChangeEvent>() {
        @Override
        public void handle(TrackListChangeEvent event, ExceptionPrintingJSONObject additionalLoggingMetadata) {
            // Only tracks with a renderer react; a change on a non-TTML track finds no entry and
            // is dropped.
            final TextTrackRendererInterface renderer = textTrackRenderers.get(event.getTrack().getUid());
            if (renderer != null) {
                // The renderer reads the track mode again, then either attaches its cue processors
                // or tears itself down.
                renderer.handleTrackModeChange();
            }
        }
    };
}
