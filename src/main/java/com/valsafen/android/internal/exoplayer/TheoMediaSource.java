/*
 * A single-period MediaSource driven by outside calls: tracks come in as TrackWrappers,
 * setDuration pushes timeline updates, and update() asks the player to continue loading.
 * createPeriod builds a TheoMediaPeriod that shares the wrapper list and takes the current
 * track-selected callback. prepareSource stores the listener and publishes the first timeline. The
 * callback should be set before createPeriod, because the period captures it when it is created,
 * and update() needs a period to exist.
 */
package com.valsafen.android.internal.exoplayer;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TheoMediaSource implements MediaSource
{
    /**
     * Passed as the manifest argument on forced refreshes; non-forced refreshes pass null.
     */
    private static String TAG = "TheoMediaSource";

    public static final class Factory
    {
        private final TheoChunkSource.Factory chunkSourceFactory;

        public Factory(TheoChunkSource.Factory chunkSourceFactory)
        {
            this.chunkSourceFactory = chunkSourceFactory;
        }

        public TheoMediaSource createTheoMediaSource()
        {
            // With no event handler or listener, the event dispatcher has no one to notify.
            return new TheoMediaSource(chunkSourceFactory, null, null);
        }
    }

    private TheoCallbackHandler trackSelectedCallback;
    private final List<TrackWrapper> trackWrappers;
    private TheoMediaPeriod mediaPeriod;
    /**
     * -1 marks that no duration has been set yet.
     */
    private long durationUs = -1L;

    private final TheoChunkSource.Factory chunkSourceFactory;
    private final MediaSourceEventListener.EventDispatcher eventDispatcher;
    private MediaSource.Listener sourceListener;

    private void updateTimeline(long durationUs, boolean forceUpdate)
    {
        // The second argument marks the timeline as seekable.
        SinglePeriodTimeline timeline = new SinglePeriodTimeline(durationUs, true);

        // Before prepareSource or after releaseSource there is no listener, and the timeline is
        // dropped.
        if (sourceListener != null)
        {
            sourceListener.onSourceInfoRefreshed(this, timeline, (forceUpdate ? TAG : null));
        }
    }

    public void addTrack(@NonNull TrackWrapper track)
    {
        trackWrappers.add(track);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException
    {
    }

    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId id, Allocator allocator)
    {
        // Only period index 0 exists in this single-period timeline.
        Assertions.checkArgument(id.periodIndex == 0);

        // Each call replaces the stored period, so update() goes to the latest one.
        mediaPeriod = new TheoMediaPeriod(chunkSourceFactory,
                eventDispatcher,
                allocator,
                trackWrappers,
                trackSelectedCallback);

        return mediaPeriod;
    }

    @Override
    public void prepareSource(ExoPlayer player, boolean isTopLevelSource, MediaSource.Listener listener)
    {
        this.sourceListener = listener;
        // The timeline reports the stored duration, or 0 until setDuration() is called.
        updateTimeline(durationUs == -1L ? 0 : durationUs, false);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod)
    {
        ((TheoMediaPeriod) mediaPeriod).release();
    }

    @Override
    public void releaseSource()
    {
        sourceListener = null;
    }

    /**
     * Sets the duration
     *
     * @param durationUs in microseconds
     */
    public void setDuration(long durationUs)
    {
        // A repeated value does not refresh the timeline: setDuration(10000000) twice publishes
        // once. A duration set before prepareSource is still stored and is published there.
        if (this.durationUs == durationUs)
        {
            return;
        }
        updateTimeline(durationUs, true);
        this.durationUs = durationUs;
    }

    public void setTrackSelectedCallback(TheoCallbackHandler trackSelectedCallback)
    {
        this.trackSelectedCallback = trackSelectedCallback;
    }

    public void update()
    {
        // Passing null is accepted because the period ignores the stream argument.
        mediaPeriod.onContinueLoadingRequested(null);
    }

    private TheoMediaSource(TheoChunkSource.Factory chunkSourceFactory,
                            Handler eventHandler,
                            MediaSourceEventListener eventListener)
    {
        this.chunkSourceFactory = chunkSourceFactory;
        this.eventDispatcher = new MediaSourceEventListener.EventDispatcher(eventHandler, eventListener);

        trackWrappers = new ArrayList<>();
    }
}
