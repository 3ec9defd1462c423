/*
 * A MediaPeriod over the TrackWrapper list shared with its media source. prepare() turns each
 * wrapper's TrackGroup into the exposed TrackGroupArray and reports readiness at once.
 * selectTracks() releases the previous chunk sample streams and builds one ChunkSampleStream for
 * each new selection, backed by a TheoChunkSource cached per slot. It gathers those streams into a
 * CompositeSequenceableLoader that the loading queries delegate to, then notifies the
 * track-selected callback. Requests from the streams to continue loading go to the player's
 * MediaPeriod.Callback, so prepare() must run first, and the loading queries need selectTracks()
 * first because the composite loader is created there.
 */
package com.valsafen.android.internal.exoplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.CompositeSequenceableLoader;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * MediaPeriod that exposes the track groups of the registered track wrappers and creates a
 * chunk sample stream for each selected track.
 */
public class TheoMediaPeriod implements MediaPeriod, SequenceableLoader.Callback<ChunkSampleStream<TheoChunkSource>>
{
    /**
     * Passed to every ChunkSampleStream as its minimum retry count for failed loads.
     */
    private static final int MIN_LOADABLE_RETRY_COUNT = 3;
    private static final String TAG = "TheoMediaPeriod";

    private final TheoChunkSource.Factory chunkSourceFactory;
    private final Allocator allocator;

    private MediaPeriod.Callback callback;
    private CompositeSequenceableLoader sequenceableLoader;

    private TrackGroupArray trackGroups;

    /**
     * Starts as an empty array, so release() and seekToUs() do nothing before the first
     * selectTracks().
     */
    private ChunkSampleStream<TheoChunkSource>[] sampleStreams;
    private final MediaSourceEventListener.EventDispatcher eventDispatcher;
    /**
     * The same list instance the media source adds tracks to; trackGroups is computed from it only
     * in prepare().
     */
    private List<TrackWrapper> trackWrappers;
    private TheoCallbackHandler trackSelectedCallback;

    /**
     * Four slots indexed by selection position, so selectTracks assumes at most four selections.
     */
    private TheoChunkSource[] chunkSources;

    TheoMediaPeriod(TheoChunkSource.Factory chunkSourceFactory,
                    MediaSourceEventListener.EventDispatcher eventDispatcher,
                    Allocator allocator,
                    List<TrackWrapper> trackWrappers,
                    TheoCallbackHandler trackSelectedCallback)
    {

        this.chunkSourceFactory = chunkSourceFactory;
        this.eventDispatcher = eventDispatcher;
        this.allocator = allocator;

        sampleStreams = newSampleStreamArray(0);
        this.trackWrappers = trackWrappers;
        this.trackSelectedCallback = trackSelectedCallback;
        this.chunkSources = new TheoChunkSource[4];
    }

    private ChunkSampleStream<TheoChunkSource> buildSampleStream(
            TrackWrapper trackWrapper, long positionUs, TheoChunkSource chunkSource)
    {

        // Passes no embedded track types and this period as the callback, so the stream's loading
        // requests reach onContinueLoadingRequested.
        return new ChunkSampleStream<>(trackWrapper.getTrackType(),
                new int[0],
                chunkSource,
                this,
                allocator,
                positionUs,
                MIN_LOADABLE_RETRY_COUNT,
                eventDispatcher);
    }

    private TrackGroupArray createTrackGroups()
    {
        int trackWrappersCount = trackWrappers.size();
        TrackGroup[] trackGroups = new TrackGroup[trackWrappersCount];

        for (int i = 0; i < trackWrappersCount; i++)
        {
            // Group i is wrapper i, so the track group indices follow the list order.
            trackGroups[i] = trackWrappers.get(i).getTrackGroup();
        }

        return new TrackGroupArray(trackGroups);
    }

    private TrackWrapper findTrackWrapper(TrackGroup trackGroup)
    {
        for (TrackWrapper trackWrapper : trackWrappers)
        {
            if (trackWrapper.hasTrackGroup(trackGroup))
            {
                return trackWrapper;
            }
        }
        // A selected group that no wrapper owns throws Error after the earlier streams have
        // already been released.
        throw new Error();
    }

    @SuppressWarnings("unchecked")
    private static ChunkSampleStream<TheoChunkSource>[] newSampleStreamArray(int length)
    {
        // Java cannot create generic arrays directly, so a raw array is created and cast
        // unchecked.
        return new ChunkSampleStream[length];
    }

    private void setSampleStreams(List<ChunkSampleStream<TheoChunkSource>> loadSampleStreams)
    {
        // Sized exactly, so toArray fills this array in place; the composite loader is rebuilt
        // over only the streams of this call.
        sampleStreams = newSampleStreamArray(loadSampleStreams.size());
        loadSampleStreams.toArray(sampleStreams);
        sequenceableLoader = new CompositeSequenceableLoader(sampleStreams);
    }

    @Override
    public boolean continueLoading(long positionUs)
    {
        // Delegates to the composite loader created in selectTracks.
        return sequenceableLoader.continueLoading(positionUs);
    }

    @Override
    public void discardBuffer(long positionUs)
    {
        // Do nothing.
    }

    @Override
    public long getBufferedPositionUs()
    {
        return sequenceableLoader.getBufferedPositionUs();
    }

    @Override
    public long getNextLoadPositionUs()
    {
        return sequenceableLoader.getNextLoadPositionUs();
    }

    @Override
    public TrackGroupArray getTrackGroups()
    {
        return trackGroups;
    }

    @Override
    public void maybeThrowPrepareError() throws IOException
    {
    }

    @Override
    public void prepare(MediaPeriod.Callback callback, long positionUs)
    {
        this.callback = callback;
        trackGroups = createTrackGroups();
        // Tracks are known without loading anything, so preparation finishes synchronously.
        callback.onPrepared(this);
    }

    @Override
    public long readDiscontinuity()
    {
        // TIME_UNSET tells the player there is no discontinuity to report.
        return C.TIME_UNSET;
    }

    @Override
    public void release()
    {
        for (ChunkSampleStream<TheoChunkSource> sampleStream : sampleStreams)
        {
            sampleStream.release();
        }
    }

    @Override
    public long seekToUs(long positionUs)
    {
        for (ChunkSampleStream<TheoChunkSource> sampleStream : sampleStreams)
        {
            sampleStream.seekToUs(positionUs);
        }
        // Every stream is asked to seek to the same position, so that position is returned
        // unchanged.
        return positionUs;
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs)
    {
        List<ChunkSampleStream<TheoChunkSource>> loadSampleStreams
                = new ArrayList<>(selections.length);

        for (int i = 0; i < selections.length; i++)
        {
            // Every existing chunk stream is released and rebuilt, so mayRetainStreamFlags is not
            // consulted and streamResetFlags is never set.
            if (streams[i] instanceof ChunkSampleStream)
            {
                ChunkSampleStream<TheoChunkSource> stream = (ChunkSampleStream<TheoChunkSource>) streams[i];
                stream.release();
                streams[i] = null;
            }

            // A null selection leaves its slot empty and adds no stream.
            if (streams[i] == null && selections[i] != null)
            {

                TheoTrackSelection theoSel = ((TheoTrackSelection) selections[i]);
                TrackWrapper trackWrapper = findTrackWrapper(theoSel.getTrackGroup());
                // The wrapper records the selection, so its group and active format travel with
                // it.
                trackWrapper.setTrackSelection(theoSel);

                // A later selection in the same slot reuses this source and only updates it
                // through setTrackSelection below.
                if (chunkSources[i] == null)
                {
                    // The chunk source is created once per slot, for the currently active format.
                    Format activeFormat = trackWrapper.getTrackGroup().getFormat(trackWrapper.getActiveFormatIndex());
                    chunkSources[i] = chunkSourceFactory.createTheoChunkSource(trackWrapper.getTrackType(), activeFormat);
                }

                TheoChunkSource theoChunkSource = chunkSources[i];
                theoChunkSource.setTrackSelection(theoSel);

                ChunkSampleStream<TheoChunkSource> stream = buildSampleStream(
                        trackWrapper,
                        positionUs,
                        theoChunkSource);

                // The wrapper keeps a reference to the stream built for it.
                trackWrapper.setSampleStream(stream);
                loadSampleStreams.add(stream);
                streams[i] = stream;
            }
        }

        setSampleStreams(loadSampleStreams);
        // Runs after the composite loader is rebuilt, so the callback fires with the new streams
        // in place.
        trackSelectedCallback.onSampleStreamsInitialised();
        return positionUs;
    }

    // SequenceableLoader.Callback implementation.
    @Override
    public void onContinueLoadingRequested(ChunkSampleStream<TheoChunkSource> sampleStream)
    {
        // The stream argument is ignored, so any stream, or null from TheoMediaSource.update(),
        // asks the player to continue loading the whole period.
        callback.onContinueLoadingRequested(this);
    }

}
