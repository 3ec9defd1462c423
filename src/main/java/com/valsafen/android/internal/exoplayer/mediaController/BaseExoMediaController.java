/*
 * Maps the ExoMediaController commands onto a TheoExoPlayer. Play and pause only toggle
 * play-when-ready, while time, duration and volume are read straight from the player. A playback
 * rate becomes playback parameters with pitch 1. setAllEventListener creates and starts an event
 * forwarder and attaches a decoder-resetting video debug listener. clearAllEventListener stops and
 * detaches both, so it needs a prior setAllEventListener call, because otherwise eventForwarder is
 * null when stop() is called.
 */
package com.valsafen.android.internal.exoplayer.mediaController;

import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.ExoDecoderResetter;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.valsafen.android.internal.exoplayer.bridge.ExoMediaSource;
import com.valsafen.android.internal.exoplayer.bridge.events.ExoPlayerEventForwarder;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

public abstract class BaseExoMediaController implements ExoMediaController {

    protected final TheoExoPlayer player;

    /**
     * Set by setAllEventListener and reset to null by clearAllEventListener, so subclasses that
     * use it between those calls must check it for null.
     */
    protected ExoPlayerEventForwarder eventForwarder;

    private ExoDecoderResetter videoDecoderResetter;


    BaseExoMediaController(TheoExoPlayer player) {
        this.player = player;
    }

    @Override
    public void clearAllEventListener() {
        eventForwarder.stop();
        eventForwarder = null;

        // Remove listener that resets the decoder
        player.removeVideoDebugListener(videoDecoderResetter);
        videoDecoderResetter = null;
    }

    @Override
    public long getCurrentTimeInMs() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        // An unknown duration is reported as 0
        return player.getDuration() == C.TIME_UNSET ? 0 : player.getDuration();
    }

    @Override
    public float getVolume() {
        return player.getVolume();
    }

    @Override
    public boolean isEnded() {
        return player.getPlaybackState() == Player.STATE_ENDED;
    }

    @Override
    public boolean isPlaying() {
        // Counts as playing only when play is requested and the player is ready, so a player that
        // is buffering or idle with play requested reports false.
        return player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void play() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void seek(long position) {
        // A seek to the exact end is moved one millisecond back.
        long seekPosition = position == this.getDuration() ? Math.max(0, position-1) : position;

        player.seekTo(seekPosition);
    }

    @Override
    public void setAllEventListener(int id) {
        JavaScriptCallbackHandler exoJSListenerHandler = player.getExoJSListenerHandler();
        eventForwarder = new ExoPlayerEventForwarder(player, exoJSListenerHandler, id);
        eventForwarder.start();

        // Attach listener that resets the decoder
        videoDecoderResetter = new ExoDecoderResetter(player);
        player.addVideoDebugListener(videoDecoderResetter);
    }

    @Override
    public void setDrmOffline(String licenseRequestHeaders, String laUrl) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void setDrmOnline(String certificateUrl) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void setPlaybackRate(float playbackRate) {
        // The first argument sets the speed and the second keeps pitch at normal, so rate 2 means
        // double speed at unchanged pitch.
        player.setPlaybackParameters(new PlaybackParameters(playbackRate, 1));
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public void unload() {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public ExoMediaSource prepareMediaSource() {
        return null;
    }
}
