/*
 * Exposes media-source operations to JavaScript. Each JSON list of formats becomes a track group,
 * wrapped in a TrackWrapper that is registered with the player's track selector and the media
 * source and then returned as an ExoSourceBuffer. prepare, retryMediaSource and endOfStream drive
 * the player and the source's duration, and unload releases the source and every buffer. The
 * buffer list and the prepared flag carry state across calls.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.AudioFormatDTO;
import com.valsafen.android.internal.exoplayer.TheoCallbackHandler;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.valsafen.android.internal.exoplayer.TheoMediaSource;
import com.valsafen.android.internal.exoplayer.TrackWrapper;
import com.valsafen.android.internal.exoplayer.VideoFormatDTO;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public class ExoMediaSource {

    /**
     * Holds the buffers from the add calls in creation order, and unload clears it.
     */
    private final List<ExoSourceBuffer> sourceBuffers;
    private final TheoMediaSource mediaSource;
    private final TheoExoPlayer player;
    private JavaScriptCallbackHandler exoJSCallbackHandler;
    /**
     * Becomes true on the first prepare, and unload does not reset it.
     */
    private boolean prepared;
    /**
     * Set by endOfStream and reported by isEnded; nothing here clears it.
     */
    private boolean ended;

    ExoMediaSource(TheoMediaSource mediaSource, TheoExoPlayer theoExoPlayer, JavaScriptCallbackHandler exoJSCallbackHandler) {
        this.mediaSource = mediaSource;
        this.player = theoExoPlayer;
        this.exoJSCallbackHandler = exoJSCallbackHandler;

        sourceBuffers = new ArrayList<>(2);
        prepared = false;
        ended = false;
    }

    private Format[] createAudioFormats(String mediaQuality, String exoConfig) {
        Gson gson = new Gson();
        // exoConfig must be a JSON array; element i becomes format i, with mediaQuality as its id,
        // so format indexes in the group follow array order.
        AudioFormatDTO[] formatsData = gson.fromJson(exoConfig, AudioFormatDTO[].class);
        int length = formatsData.length;
        Format[] formats = new Format[length];
        for (int i = 0; i < length; ++i) {
            AudioFormatDTO formatData = formatsData[i];
            formats[i] = formatData.toExoFormat(mediaQuality);
        }
        return formats;
    }

    private Format[] createVideoFormats(String mediaQuality, String exoConfig) {
        Gson gson = new Gson();
        VideoFormatDTO[] formatsData = gson.fromJson(exoConfig, VideoFormatDTO[].class);
        int length = formatsData.length;
        Format[] formats = new Format[length];
        for (int i = 0; i < length; ++i) {
            VideoFormatDTO formatData = formatsData[i];
            formats[i] = formatData.toExoFormat(mediaQuality);
        }
        return formats;
    }

    @JavascriptInterface
    public ExoSourceBuffer addAudioSourceBuffer(String mediaQuality, String exoConfig) {
        Format[] formats = createAudioFormats(mediaQuality, exoConfig);
        TrackGroup trackGroup = new TrackGroup(formats);
        // mediaQuality serves both as the track id and as the id of every format in the group.
        TrackWrapper trackWrapper = new TrackWrapper(mediaQuality, C.TRACK_TYPE_AUDIO, trackGroup, player.getTrackSelector());
        ExoSourceBuffer sourceBuffer = new ExoSourceBuffer(trackWrapper, mediaSource);
        // The wrapper is already registered with the selector by its constructor; here it joins
        // the media source, and only then is the buffer recorded.
        mediaSource.addTrack(trackWrapper);
        sourceBuffers.add(sourceBuffer);
        return sourceBuffer;
    }

    @JavascriptInterface
    public ExoSourceBuffer addVideoSourceBuffer(String mediaQuality, String exoConfig) {
        Format[] formats = createVideoFormats(mediaQuality, exoConfig);
        TrackGroup trackGroup = new TrackGroup(formats);
        TrackWrapper trackWrapper = new TrackWrapper(mediaQuality, C.TRACK_TYPE_VIDEO, trackGroup, player.getTrackSelector());
        ExoSourceBuffer sourceBuffer = new ExoSourceBuffer(trackWrapper, mediaSource);
        mediaSource.addTrack(trackWrapper);
        sourceBuffers.add(sourceBuffer);
        return sourceBuffer;
    }

    @JavascriptInterface
    public void endOfStream(long duration) {
        // The duration is set before any buffer tags its end of stream.
        mediaSource.setDuration(duration);
        for (ExoSourceBuffer sourceBuffer : sourceBuffers) {
            sourceBuffer.endOfStream();
        }
        ended = true;
    }

    @JavascriptInterface
    public boolean isEnded() {
        return ended;
    }

    @JavascriptInterface
    public void prepare(final long durationUs, final int callbackId) {
        // Each call replaces the callback, so only the latest callbackId is answered; on that
        // callback the source's duration is set to durationUs after JavaScript is notified.
        mediaSource.setTrackSelectedCallback(new TheoCallbackHandler() {
            @Override
            public void onSampleStreamsInitialised() {
                exoJSCallbackHandler.handle(callbackId);
                mediaSource.setDuration(durationUs);
            }
        });
        if (!prepared) {
            // The first prepare keeps the position (resetPosition false) and resets player state
            // (resetState true).
            player.prepare(mediaSource, false, true);
            prepared = true;
        } else {
            // When already prepared, the selector is asked for a hard quality switch instead of
            // preparing again.
            player.getTrackSelector().doHardQualitySwitch();
        }
    }

    @JavascriptInterface
    public void retryMediaSource(final int callbackId){
        // Unlike prepare, this callback leaves the duration alone.
        mediaSource.setTrackSelectedCallback(new TheoCallbackHandler() {
            @Override
            public void onSampleStreamsInitialised() {
                exoJSCallbackHandler.handle(callbackId);
            }
        });
        // Preparing with both reset flags false keeps the player's position and state.
        player.prepare(mediaSource, false, false);
    }

    @JavascriptInterface
    public void unload() {
        // The source is released before its buffers unload, and clearing the list leaves a later
        // endOfStream with no buffers to touch.
        mediaSource.releaseSource();
        for (ExoSourceBuffer sourceBuffer : sourceBuffers) {
            sourceBuffer.unload();
        }
        sourceBuffers.clear();
    }
}
