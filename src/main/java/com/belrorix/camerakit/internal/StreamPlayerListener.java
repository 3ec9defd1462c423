/*
 * Player listener that records playback facts in a shared StreamState. It tracks the video size,
 * the clock time at the first state-3 report, the last playback state, a rebuffer count, and
 * whether a frame has been rendered. Player errors are logged. Callbacks that track nothing only
 * null-check their arguments or do nothing at all.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.exoplayer.source.TrackGroupArray;
import kotlin.jvm.internal.Intrinsics;

public final class StreamPlayerListener implements PlayerListener {
    public final StreamState streamState;

    public StreamPlayerListener(StreamState streamState) {
        this.streamState = streamState;
    }

    @Override
    public final void onTimelineChanged(PlaybackTimeline timeline, int reason) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
    }

    @Override
    public final void onPlayerError(PlayerError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger2.INSTANCE.error("ExoPlayerVideoStream", error, "onPlayerError:");
    }

    @Override
    public final void onVideoSizeChanged(FrameSize size) {
        Intrinsics.checkNotNullParameter(size, "size");
        this.streamState.width = size.width;
        this.streamState.height = size.height;
    }

    @Override
    public final void onPlayerStateChanged(int state, boolean playWhenReady) {
        switch (state) {
            case 3: {
                // Because position is 0 until it is set, the clock time is captured only on the
                // first state-3 report.
                if (this.streamState.position == 0L) {
                    StreamState current = this.streamState;
                    Player2 player = current.player;
                    player.refresh();
                    current.position = player.clock.now();
                }
                break;
            }
            case 4: {
                // Counts an entry into state 4 only when the stored previous state differs and the
                // player itself reports playback state 0.
                if (this.streamState.playbackState != 4 && this.streamState.player.getPlaybackState() == 0) {
                    ++this.streamState.rebufferCount;
                }
                break;
            }
        }
        // Stored after the switch, so the checks above compare against the previous state.
        this.streamState.playbackState = state;
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
        // Counts a discontinuity with reason 0 only while the player reports playback state 2.
        if (reason == 0 && this.streamState.player.getPlaybackState() == 2) {
            ++this.streamState.rebufferCount;
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackSettings playbackParameters) {
        Intrinsics.checkNotNullParameter(playbackParameters, "playbackParameters");
    }

    @Override
    public final void onShuffleModeEnabledChanged(int i) {
    }

    @Override
    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelections trackSelections) {
        Intrinsics.checkNotNullParameter(trackGroups, "trackGroups");
        Intrinsics.checkNotNullParameter(trackSelections, "trackSelections");
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onRenderedFirstFrame() {
        streamState.rendered = true;
    }

    @Override
    public final void onSeekProcessed() {
    }
}
