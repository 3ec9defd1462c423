/*
 * Declares the player's public surface as one interface that also dispatches player events. Values
 * are read in two ways: through direct getters, and through request methods that hand their result
 * to a RequestCallback. Each mutating call has an overload taking a DoneCallback, which is told
 * when the operation is done.
 */
package com.valsafen.android.api.player;

import com.valsafen.android.api.abr.Abr;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.api.metrics.Metrics;
import com.valsafen.android.api.player.track.mediatrack.MediaTrackList;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.timerange.TimeRanges;
import com.valsafen.android.api.util.SimpleList;
import com.valsafen.android.api.verizonmedia.VerizonMedia;
import com.valsafen.android.api.vr.VR;
import com.valsafen.android.api.yospace.Yospace;
import java.util.Date;

/**
 * The player: its source, playback state, tracks, ads and the events it dispatches.
 */
public interface Player extends EventDispatcher<PlayerEvent> {
    Abr getAbr();

    Ads getAds();

    MediaTrackList<AudioQuality> getAudioTracks();

    double getDuration();

    String getError();

    /**
     * Metrics can also be obtained through requestMetrics, which delivers the result through a
     * callback instead of returning it.
     */
    Metrics getMetrics();

    double getPlaybackRate();

    PreloadType getPreload();

    ReadyState getReadyState();

    SourceDescription getSource();

    String getSrc();

    /**
     * Text tracks come as a SimpleList, whereas audio and video tracks use a MediaTrackList typed
     * by quality.
     */
    SimpleList<TextTrack> getTextTracks();

    VR getVR();

    VerizonMedia getVerizonMedia();

    MediaTrackList<VideoQuality> getVideoTracks();

    double getVolume();

    Yospace getYospace();

    boolean isAutoplay();

    boolean isEnded();

    boolean isMuted();

    boolean isPaused();

    boolean isSeeking();

    void pause();

    void pause(DoneCallback callback);

    void play();

    void play(DoneCallback callback);

    void requestBuffered(RequestCallback<TimeRanges> callback);

    /**
     * The program date time arrives as a java.util.Date, the same type that
     * setCurrentProgramDateTime takes.
     */
    void requestCurrentProgramDateTime(RequestCallback<Date> callback);

    /**
     * The current time has no getter in this interface; it is read only through this callback.
     */
    void requestCurrentTime(RequestCallback<Double> callback);

    void requestMetrics(RequestCallback<Metrics> callback);

    void requestPlayed(RequestCallback<TimeRanges> callback);

    void requestSeekable(RequestCallback<TimeRanges> callback);

    /**
     * Height and width are requested separately, each through its own RequestCallback of Integer.
     */
    void requestVideoHeight(RequestCallback<Integer> callback);

    void requestVideoWidth(RequestCallback<Integer> callback);

    void setAutoplay(boolean autoplay);

    void setAutoplay(boolean autoplay, DoneCallback callback);

    void setCurrentProgramDateTime(Date currentProgramDateTime);

    void setCurrentProgramDateTime(Date currentProgramDateTime, DoneCallback callback);

    void setCurrentTime(double currentTime);

    void setCurrentTime(double currentTime, DoneCallback callback);

    void setMuted(boolean muted);

    void setMuted(boolean muted, DoneCallback callback);

    void setPlaybackRate(double playbackRate);

    void setPlaybackRate(double playbackRate, DoneCallback callback);

    void setPreload(PreloadType preload);

    void setPreload(PreloadType preload, DoneCallback callback);

    /**
     * A SourceDescription and a plain src string are set through two separate setters, and each
     * has its own getter.
     */
    void setSource(SourceDescription source);

    void setSource(SourceDescription source, DoneCallback callback);

    void setSrc(String src);

    void setSrc(String src, DoneCallback callback);

    void setVolume(double volume);

    void setVolume(double volume, DoneCallback callback);

    /**
     * stop, like play and pause, has a DoneCallback overload for learning when it has completed.
     */
    void stop();

    void stop(DoneCallback callback);
}
