/*
 * Holds one media period in a linked chain of holders, along with its track selection and the
 * sample streams it gives to renderers. The constructor registers a child period with the shared
 * source list, enables that period's source and disables sources left with no active period, and
 * wraps the period for clipping when the info has an end position. selectTracks works out which
 * streams may be kept, lets the period fill the stream slots, and checks each slot against the
 * selection. release undoes the registration and fully releases a removed source once its last
 * period is gone. The source list's maps and sets are shared across holders and changed in place
 * here.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.util.Util;
import android.util.Log;

import java.util.Iterator;

public final class MediaPeriodHolder {

    /**
     * One slot per renderer, filled by the period during track selection; null means the renderer
     * has no stream.
     */
    public final SampleStreamSlot[] sampleStreams;
    /**
     * Per renderer, true when the previous selection at that index may keep its stream; recomputed
     * on each selectTracks.
     */
    public final boolean[] mayRetainStreamFlags;

    /**
     * Period uid taken from the info's id at construction.
     */
    public final Object uid;

    public PeriodInfo info;

    public final Object mediaPeriod;


    public long rendererPositionOffsetUs;

    /**
     * Last applied selection; it starts as the empty result given to the constructor and is
     * replaced in selectTracks.
     */
    public TrackSelectionResult trackSelectorResult;

    public final SourceList mediaSourceList;
    public final RendererSlot[] rendererCapabilities;
    public final PeriodAllocator allocator;
    /**
     * Starts as TrackGroups.EMPTY.
     */
    public TrackGroups timeline;

    /**
     * After selectTracks, true only when a renderer whose track type is not -2 has a stream.
     */
    public boolean hasEnabledTracks;

    public boolean prepared;

    public boolean released;

    /**
     * Following holder in the chain, or null for the last one.
     */
    public MediaPeriodHolder next;

    public MediaPeriodHolder(
            RendererSlot[] rendererCapabilities,
            long rendererPositionOffsetUs,
            PeriodAllocator allocator,
            LoadControlHandle loadControl,
            SourceList mediaSourceList,
            PeriodInfo info,
            TrackSelectionResult emptyTrackSelectorResult) {
        this.rendererCapabilities = rendererCapabilities;
        this.rendererPositionOffsetUs = rendererPositionOffsetUs;
        this.allocator = allocator;
        this.mediaSourceList = mediaSourceList;
        PeriodId id = info.id;
        this.uid = id.periodUid;
        this.info = info;
        this.timeline = TrackGroups.EMPTY;
        this.trackSelectorResult = emptyTrackSelectorResult;
        // Both arrays are sized by the renderer count, so index i always refers to renderer i.
        sampleStreams = new SampleStreamSlot[rendererCapabilities.length];
        mayRetainStreamFlags = new boolean[rendererCapabilities.length];
        long startPositionUs = info.startPositionUs;
        long endPositionUs = info.endPositionUs;
        // Create the period on the child source that owns its uid.
        mediaSourceList.getClass();
        // The source uid taken from the period uid selects the holder, and the child id keeps the
        // rest of the period id with the child period uid.
        Object mediaSourceUid = PlaylistUids.mediaSourceUidOf(id.periodUid);
        PeriodId childPeriodId = id.copyWithPeriodUid(PlaylistUids.childPeriodUidOf(id.periodUid));
        // The holder must already be registered for this source uid; otherwise getClass throws
        // NullPointerException.
        SourceHolder holder = (SourceHolder) mediaSourceList.holdersByUid.get(mediaSourceUid);
        holder.getClass();
        // Enabled before the period is created, and the child source is enabled only if one is
        // registered for the holder.
        mediaSourceList.enabledHolders.add(holder);
        SourceAndListener enabledSource = (SourceAndListener) mediaSourceList.childSources.get(holder);
        if (enabledSource != null) {
            enabledSource.source.enable(enabledSource.caller);
        }
        // Recorded as active before the cleanup loop, so this holder has a non-empty set and is
        // never disabled by it.
        holder.activePeriodIds.add(childPeriodId);
        MaskablePeriod createdPeriod = holder.source.createPeriod(childPeriodId, loadControl, startPositionUs);
        Object createdPeriodKey = createdPeriod;
        // Keyed by the created period, not the clipping wrapper, so release has to unwrap before
        // the lookup.
        mediaSourceList.holdersByPeriod.put(createdPeriodKey, holder);
        // Disable sources that no longer have active periods.
        Iterator iterator = mediaSourceList.enabledHolders.iterator();
        while (iterator.hasNext()) {
            SourceHolder enabledHolder = (SourceHolder) iterator.next();
            // Only holders with no active period ids are disabled, and each is removed through the
            // iterator to avoid concurrent modification.
            if (enabledHolder.activePeriodIds.isEmpty()) {
                SourceAndListener child = (SourceAndListener) mediaSourceList.childSources.get(enabledHolder);
                if (child != null) {
                    child.source.disable(child.caller);
                }
                iterator.remove();
            }
        }
        // When the end position equals -9223372036854775807 the created period is stored directly.
        // Any other value wraps it in a ClippingPeriod bound to that end, and release tells the
        // two cases apart by type.
        this.mediaPeriod = endPositionUs != -9223372036854775807L
                ? new ClippingPeriod(createdPeriod, endPositionUs)
                : createdPeriodKey;
    }

    /**
     * Applies a new track selection and returns the position the period reports after selecting.
     */
    public final long selectTracks(
            TrackSelectionResult newTrackSelectorResult,
            long positionUs,
            boolean forceRecreateStreams,
            boolean[] streamResetFlags) {
        // Loops over the new result's length and indexes per-renderer arrays, so that length must
        // not exceed the renderer count.
        for (int i = 0; i < newTrackSelectorResult.length; i++) {
            TrackSelectionResult oldTrackSelectorResult = this.trackSelectorResult;
            // A stream may be kept only when recreation is not forced and both the renderer
            // configuration and the selection at i equal the previous ones; for example, a changed
            // selection at index 1 sets only mayRetainStreamFlags[1] to false.
            mayRetainStreamFlags[i] =
                    !forceRecreateStreams
                            && oldTrackSelectorResult != null
                            && Util.areEqual(newTrackSelectorResult.rendererConfigurations[i],
                    oldTrackSelectorResult.rendererConfigurations[i])
                            && Util.areEqual(newTrackSelectorResult.selections[i],
                    oldTrackSelectorResult.selections[i]);
        }

        // Clear the streams of renderers that take no track.
        SampleStreamSlot[] streams = sampleStreams;
        for (int i = 0; i < rendererCapabilities.length; i++) {
            if (rendererCapabilities[i].trackType == -2) {
                streams[i] = null;
            }
        }
        checkTrackSelection();
        // The old selection is replaced only after the retain flags have been computed from it.
        trackSelectorResult = newTrackSelectorResult;
        if (next == null) {
            for (int i = 0; i < trackSelectorResult.length; i++) {
                trackSelectorResult.isRendererEnabled(i);
                TrackChoice selection = trackSelectorResult.selections[i];
            }
        }

        // Let the media period select tracks and fill the streams.
        positionUs = ((PeriodSource) mediaPeriod).selectTracks(
                newTrackSelectorResult.selections,
                mayRetainStreamFlags,
                sampleStreams,
                streamResetFlags,
                positionUs);
        SampleStreamSlot[] streams2 = sampleStreams;
        for (int i = 0; i < rendererCapabilities.length; i++) {
            if (rendererCapabilities[i].trackType == -2 && trackSelectorResult.isRendererEnabled(i)) {
                // Enabled renderers of track type -2 get a NoSampleStream placeholder after the
                // period has filled the other slots.
                streams2[i] = new NoSampleStream();
            }
        }
        // Update whether we have enabled tracks and check the streams are consistent.
        hasEnabledTracks = false;
        // Every slot holding a stream must belong to an enabled renderer, and every empty slot
        // must have no selection; either breach throws IllegalStateException.
        for (int i = 0; i < sampleStreams.length; i++) {
            if (sampleStreams[i] != null) {
                if (!newTrackSelectorResult.isRendererEnabled(i)) {
                    throw new IllegalStateException();
                }
                // Placeholder streams for track type -2 do not count as enabled tracks.
                if (rendererCapabilities[i].trackType != -2) {
                    hasEnabledTracks = true;
                }
            } else {
                if (newTrackSelectorResult.selections[i] != null) {
                    throw new IllegalStateException();
                }
            }
        }
        // Returns the position reported by the period, which may differ from the one passed in.
        return positionUs;
    }

    public final void checkTrackSelection() {
        if (next != null) {
            return;
        }
        for (int i = 0; i < trackSelectorResult.length; i++) {
            trackSelectorResult.isRendererEnabled(i);
            TrackChoice selection = trackSelectorResult.selections[i];
        }
    }

    /**
     * Removes this period from the shared source list and logs any RuntimeException instead of
     * propagating it.
     */
    public final void release() {
        checkTrackSelection();
        SourceList sourceList = this.mediaSourceList;
        Object mediaPeriod = this.mediaPeriod;
        try {
            // A clipped period is unwrapped so the lookup uses the same key the constructor
            // stored.
            if (mediaPeriod instanceof ClippingPeriod) {
                MaskablePeriod period = ((ClippingPeriod) mediaPeriod).period;
                // The mapping is removed first, so the emptiness check below counts only the
                // periods that remain.
                SourceHolder holder = (SourceHolder) sourceList.holdersByPeriod.remove(period);
                holder.getClass();
                holder.source.releasePeriod(period);
                holder.activePeriodIds.remove(period.id);
                // The disable sweep runs only while other periods remain registered.
                if (!sourceList.holdersByPeriod.isEmpty()) {
                    Iterator iterator = sourceList.enabledHolders.iterator();
                    while (iterator.hasNext()) {
                        SourceHolder enabledHolder = (SourceHolder) iterator.next();
                        if (enabledHolder.activePeriodIds.isEmpty()) {
                            SourceAndListener child = (SourceAndListener) sourceList.childSources.get(enabledHolder);
                            if (child != null) {
                                child.source.disable(child.caller);
                            }
                            iterator.remove();
                        }
                    }
                }
                // A holder marked removed is torn down once its last active period is gone: its
                // child source is released, both listeners are detached and it leaves the enabled
                // set.
                if (holder.isRemoved && holder.activePeriodIds.isEmpty()) {
                    SourceAndListener child = (SourceAndListener) sourceList.childSources.remove(holder);
                    child.getClass();
                    child.source.releaseSource(child.caller);
                    child.source.removeEventListener(child.eventListener);
                    child.source.removeDrmEventListener(child.eventListener);
                    sourceList.enabledHolders.remove(holder);
                }
            } else {
                // For an unclipped period the same steps run, with the period itself as the key.
                SourceHolder holder = (SourceHolder) sourceList.holdersByPeriod.remove(mediaPeriod);
                holder.getClass();
                holder.source.releasePeriod((PeriodSource) mediaPeriod);
                holder.activePeriodIds.remove(((MaskablePeriod) mediaPeriod).id);
                if (!sourceList.holdersByPeriod.isEmpty()) {
                    Iterator iterator = sourceList.enabledHolders.iterator();
                    while (iterator.hasNext()) {
                        SourceHolder enabledHolder = (SourceHolder) iterator.next();
                        if (enabledHolder.activePeriodIds.isEmpty()) {
                            SourceAndListener child = (SourceAndListener) sourceList.childSources.get(enabledHolder);
                            if (child != null) {
                                child.source.disable(child.caller);
                            }
                            iterator.remove();
                        }
                    }
                }
                if (holder.isRemoved && holder.activePeriodIds.isEmpty()) {
                    SourceAndListener child = (SourceAndListener) sourceList.childSources.remove(holder);
                    child.getClass();
                    child.source.releaseSource(child.caller);
                    child.source.removeEventListener(child.eventListener);
                    child.source.removeDrmEventListener(child.eventListener);
                    sourceList.enabledHolders.remove(holder);
                }
            }
        } catch (RuntimeException e) {
            // Steps after the one that failed are skipped, so the source list can be left partly
            // updated.
            Log.e("MediaPeriodHolder", LogFormat.withThrowable("Period release failed.", e));
        }
    }
}
