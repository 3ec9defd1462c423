/*
 * Watches the player's text track list for metadata tracks and turns their exiting cues into
 * Yospace TimedMetadata. When a cue exits, it is grouped with the later cues that end at the same
 * time. Each cue's content is parsed into a YoSpaceFrame, and the frames are pushed as one report
 * to the shared metadata source. Cues sent as part of a group are marked, so their own exit events
 * later do not send the report again. addEventListeners must be called to start watching, and
 * destroy clears the marks and unregisters from the list.
 */
package com.valsafen.android.internal.ads.yospace.session;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valsafen.android.api.event.track.texttrack.ExitCueEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
import com.valsafen.android.api.event.track.texttrack.list.AddTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.RemoveTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.TextTrackKind;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.api.util.SimpleList;
import com.valsafen.android.internal.ads.yospace.YoSpaceFrame;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.player.track.TrackImpl;
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl;
import com.valsafen.android.internal.player.track.texttrack.list.TextTrackListImpl;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;
import com.yospace.hls.TimedMetadata;
import com.yospace.util.event.EventSourceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class YoSpaceID3Handler {
    /**
     * Holds the processor for the most recently added metadata track; each add overwrites it, and
     * track removal detaches whatever it holds at that time.
     */
    private EventProcessor<ExitCueEvent> exitEventEventProcessor;
    /**
     * Cues already included in a sent report, matched with contains and remove, so equality is by
     * the cue's equals.
     */
    private List<TextTrackCue> markedCues = new ArrayList<>();
    private String TAG = YoSpaceID3Handler.class.getSimpleName();
    private final TextTrackListImpl textTrackList;

    @Nullable
    private EventProcessor<AddTrackEvent> addTrackEventEventProcessor = new EventProcessor<AddTrackEvent>() {
        @Override
        public void handle(AddTrackEvent addTrackEvent, ExceptionPrintingJSONObject jsonObject) {
            if (addTrackEvent.getTrack().getKind().equals(TextTrackKind.METADATA.getType()) && addTrackEvent.getTrack() != null) {
                final TextTrackImpl track = (TextTrackImpl) addTrackEvent.getTrack();
                exitEventEventProcessor = new ExitCueEventProcessor(track) {
                    @Override
                    public void handle(ExitCueEvent exitCueEvent, ExceptionPrintingJSONObject jsonObject) {
                        handleCues(track, exitCueEvent.getCue());
                    }
                };
                track.getPlayerEventDispatcher().addEventProcessor(track, TextTrackEventTypes.EXITCUE, exitEventEventProcessor);
            }
        }
    };

    /**
     * Detaches the stored exit-cue processor from a removed metadata track. Nothing happens if no
     * metadata track has been added yet.
     */
    private EventProcessor<RemoveTrackEvent> removeTrackEventEventProcessor = new EventProcessor<RemoveTrackEvent>() {
        @Override
        public void handle(RemoveTrackEvent removeTrackEvent, ExceptionPrintingJSONObject jsonObject) {
            if (removeTrackEvent.getTrack().getKind().equals(TextTrackKind.METADATA.getType()) && removeTrackEvent.getTrack() != null) {
                final TrackImpl track = (TextTrackImpl) removeTrackEvent.getTrack();
                if (exitEventEventProcessor != null) {
                    track.getPlayerEventDispatcher().removeEventProcessor(track, TextTrackEventTypes.EXITCUE, exitEventEventProcessor);
                }
            }
        }
    };
    private final EventSourceImpl<TimedMetadata> metadataSource;

    public YoSpaceID3Handler(TextTrackListImpl textTrackList, EventSourceImpl<TimedMetadata> metadataSource) {
        this.textTrackList = textTrackList;
        this.metadataSource = metadataSource;
    }

    /**
     * Keeps the track a processor was created for; the subclass in the add processor reads the
     * captured final variable instead.
     */
    abstract class ExitCueEventProcessor implements EventProcessor<ExitCueEvent> {

        final protected TextTrack track;

        ExitCueEventProcessor(TextTrack track) {
            this.track = track;
        }
    }

    /**
     * sendReportToYoSpace marks every cue in the group, including this one. Unmarking this cue
     * straight after leaves only the later cues marked, and those are the ones still to exit.
     */
    private void createReport(TextTrackCue textTrackCue, TextTrack textTrack) {
        final Map<YoSpaceFrame.Type, Pair<YoSpaceFrame, TextTrackCue>> map = findRelatedYoSpaceCues(textTrackCue, textTrack);
        sendReportToYoSpace(map);
        unmarkCue(textTrackCue);
    }

    /**
     * Parses the "content" entry of the cue's JSON with Gson. A missing content object gives null,
     * and a JSON or syntax error also gives null, so callers must handle null.
     */
    private YoSpaceFrame getYoSpaceFrame(TextTrackCue textTrackCue) {
        YoSpaceFrame frame = null;
        if (textTrackCue.getContent() != null) {
            try {
                frame = new Gson().fromJson(textTrackCue.getContent().get("content").toString(), YoSpaceFrame.class);
            } catch (JsonSyntaxException | JSONException e) {
                return null;
            }
        }
        return frame;
    }

    @Nullable
    private YoSpaceFrame getYoSpaceFrameFromHash(YoSpaceFrame.Type id, Map<YoSpaceFrame.Type, Pair<YoSpaceFrame, TextTrackCue>> map) {
        Pair<YoSpaceFrame, TextTrackCue> pair = map.get(id);
        return pair != null ? pair.first : null;
    }

    // Cues already reported as part of an earlier group are skipped once and then unmarked
    private void handleCues(TextTrack track, TextTrackCue cue) {
        // Example: cues A, B and C end together. When A exits, a report is sent and B and C are
        // marked. When B exits it is only unmarked, and the same happens for C.
        if (!isMarkedCue(cue)) {
            createReport(cue, track);
        } else {
            unmarkCue(cue);
        }
    }

    private boolean isMarkedCue(TextTrackCue cue) {
        // A null cue counts as unmarked, so it goes on to createReport.
        return null != cue && this.markedCues.contains(cue);
    }

    private void markCue(TextTrackCue cue) {
        if (null != cue) {
            this.markedCues.add(cue);
        }
    }

    /**
     * Walks every entry, so the cue that triggered the report is marked too until createReport
     * unmarks it.
     */
    private void markCueFromHash(Map<YoSpaceFrame.Type, Pair<YoSpaceFrame, TextTrackCue>> map) {
        for (Map.Entry<YoSpaceFrame.Type, Pair<YoSpaceFrame, TextTrackCue>> entry : map.entrySet()) {
            this.markCue(entry.getValue().second);
        }
    }

    private void removeEventListeners() {
        textTrackList.getPlayerEventDispatcher().removeEventProcessor(textTrackList, TextTrackListEventTypes.ADDTRACK, this.addTrackEventEventProcessor);
        textTrackList.getPlayerEventDispatcher().removeEventProcessor(textTrackList, TextTrackListEventTypes.REMOVETRACK, this.removeTrackEventEventProcessor);
    }

    private void sendReportToYoSpace(Map<YoSpaceFrame.Type, Pair<YoSpaceFrame, TextTrackCue>> map) {
        // The four frame types are looked up by type key, so each type holds at most one frame,
        // the last one stored.
        final YoSpaceFrame ymid = getYoSpaceFrameFromHash(YoSpaceFrame.Type.YMID, map);
        final YoSpaceFrame yseq = getYoSpaceFrameFromHash(YoSpaceFrame.Type.YSEQ, map);
        final YoSpaceFrame ytyp = getYoSpaceFrameFromHash(YoSpaceFrame.Type.YTYP, map);
        final YoSpaceFrame ydur = getYoSpaceFrameFromHash(YoSpaceFrame.Type.YDUR, map);
        final YoSpaceFrame yprg = getYoSpaceFrameFromHash(YoSpaceFrame.Type.YPRG, map);

        TimedMetadata metadata = null;

        // A full YMID/YSEQ/YTYP/YDUR set is preferred. Otherwise a YPRG frame alone gives progress
        // metadata with an offset of 0.
        if (ymid != null && yseq != null && ytyp != null && ydur != null) {
            metadata = TimedMetadata.createFromId3Tags(ymid.getText(), yseq.getText(), ytyp.getText(), ydur.getText());
        } else if (yprg != null) {
            metadata = TimedMetadata.createFromId3Tags(yprg.getText(), 0F);
        }

        // When no metadata can be built, nothing is notified and nothing is marked. Each later cue
        // is then handled on its own exit.
        if (metadata != null) {
            this.metadataSource.notify(metadata);
            markCueFromHash(map);
        }
    }

    private void unmarkCue(TextTrackCue cue) {
        if (null != cue) {
            this.markedCues.remove(cue);
        }
    }

    /**
     * Must run before any tracks are added for their metadata cues to be seen; the same processor
     * instances are later removed in destroy.
     */
    void addEventListeners() {
        textTrackList.getPlayerEventDispatcher().addEventProcessor(textTrackList, TextTrackListEventTypes.ADDTRACK, addTrackEventEventProcessor);
        textTrackList.getPlayerEventDispatcher().addEventProcessor(textTrackList, TextTrackListEventTypes.REMOVETRACK, removeTrackEventEventProcessor);
    }

    void destroy() {
        // Clears the marks first, so no stale cue can suppress a report if events still arrive
        // before the listeners are removed.
        markedCues.clear();
        removeEventListeners();
    }

    // Collects the frame of the given cue plus the frames of the following cues that end at the same time,
    // stopping when a frame of the same type as the given cue shows up again
    protected Map<YoSpaceFrame.Type, Pair<YoSpaceFrame, TextTrackCue>> findRelatedYoSpaceCues(TextTrackCue textTrackCue, TextTrack textTrack) {
        Map<YoSpaceFrame.Type, Pair<YoSpaceFrame, TextTrackCue>> hash = new HashMap<>();
        // Returns an empty map when the cue, the track or its cue list is null.
        if (textTrackCue != null && textTrack != null && textTrack.getCues() != null) {
            boolean activeCueFound = false;
            final double activeCueEndTime = textTrackCue.getEndTime();
            SimpleList cueList = textTrack.getCues();
            final YoSpaceFrame activeYoSpaceFrame = getYoSpaceFrame(textTrackCue);

            for (int i = 0; i < cueList.length(); i++) {
                final TextTrackCue currentCue = (TextTrackCue) cueList.getItem(i);

                // Cues before the active one are skipped. The active cue is found by id equality,
                // and its own frame is stored first if it parses.
                if (!activeCueFound) {
                    if (((TextTrackCue) cueList.getItem(i)).getId().equals(textTrackCue.getId())) {
                        activeCueFound = true;

                        if (activeYoSpaceFrame != null) {
                            hash.put(activeYoSpaceFrame.getId(), new Pair<>(activeYoSpaceFrame, currentCue));
                        }
                    }
                    continue;
                }

                final YoSpaceFrame frame = getYoSpaceFrame(currentCue);
                // Treats end times within 0.0001 as equal; for example, 12.00005 and 12.0 match.
                final boolean hasSameEndTime = Math.abs(currentCue.getEndTime() - activeCueEndTime) < 0.0001;

                // Cues with a different end time or unparsable content are skipped, and the scan
                // goes on. A later frame of an already stored type overwrites the earlier entry.
                if (hasSameEndTime && frame != null) {
                    // A second frame of the active cue's type marks the start of the next group,
                    // so the scan stops there. If the active frame did not parse, the scan never
                    // stops early and runs to the end of the list.
                    if (activeYoSpaceFrame != null && activeYoSpaceFrame.getId() == frame.getId()) {
                        break;
                    }
                    hash.put(frame.getId(), new Pair<>(frame, currentCue));
                }
            }
        }
        return hash;
    }
}
