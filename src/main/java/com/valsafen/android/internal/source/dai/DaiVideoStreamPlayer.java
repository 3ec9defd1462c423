package com.valsafen.android.internal.source.dai;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.TimeUpdateEvent;
import com.valsafen.android.internal.player.PlayerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapts the player to the IMA VideoStreamPlayer interface; once unload() has run, most methods
 * return early because the player and listener references are null.
 */
class DaiVideoStreamPlayer implements VideoStreamPlayer {

    interface OnLoadedListener {
        void onLoaded(String url, List<HashMap<String, String>> streamData);
    }

    private List<VideoStreamPlayerCallback> videoStreamPlayerCallbacks = new ArrayList<>();

    private PlayerImpl player;
    private OnLoadedListener onLoadedListener;
    /**
     * Last playback position in seconds from TIMEUPDATE events; zero until the first event after
     * loadUrl, and zero again after reset().
     */
    private double currentTime;

    private EventListener<TimeUpdateEvent> timeUpdateListener = new EventListener<TimeUpdateEvent>() {
        @Override
        public void handleEvent(TimeUpdateEvent event) {
            currentTime = event.getCurrentTime();
        }
    };

    private boolean unloaded = false;

    DaiVideoStreamPlayer(PlayerImpl player) {
        this.player = player;
    }

    @Override
    public void addCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
        if (unloaded) {
            return;
        }
        videoStreamPlayerCallbacks.add(videoStreamPlayerCallback);
    }

    @Override
    public VideoProgressUpdate getContentProgress() {
        if (unloaded) {
            // for when the DAI module is unloaded and there is still an ad playing
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
        // A zero position or zero duration is reported as not ready, so playback that is exactly
        // at 0 seconds never yields a progress update.
        if (currentTime == 0 || player.getDuration() == 0) {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
        // Seconds become milliseconds by truncation, for example 12.3456 s gives 12345 ms.
        return new VideoProgressUpdate(
                (long) (currentTime * 1000),
                (long) (player.getDuration() * 1000));
    }

    @Override
    public int getVolume() {
        if (unloaded) {
            // for when the DAI module is unloaded and there is still an ad playing
            return 0;
        }
        // Player volume in the range 0 to 1 is scaled to a percentage, so 0.75 gives 75.
        return (int)(player.getVolume() * 100);
    }

    /**
     * @param actualStreamUrl The url of the stream we want to play, full url with all params
     */
    @Override
    public void loadUrl(String actualStreamUrl, List<HashMap<String, String>> additionalStreamParams) {
        if (unloaded) {
            return;
        }
        // Time tracking starts here, not in the constructor, so that progress is only taken from a
        // loaded stream.
        player.addEventListener(PlayerEventTypes.TIMEUPDATE, timeUpdateListener);
        if (onLoadedListener != null) {
            onLoadedListener.onLoaded(actualStreamUrl, additionalStreamParams);
        }
    }

    void onUserTextReceived(String userText) {
        if (unloaded) {
            return;
        }
        for (VideoStreamPlayerCallback videoStreamPlayerCallback: videoStreamPlayerCallbacks) {
            videoStreamPlayerCallback.onUserTextReceived(userText);
        }
    }

    /**
     * This pauses playback of the stream.
     */
    @Override
    public void pause() {
        if (unloaded) {
            // for when the DAI module is unloaded and there is still an ad playing
            return;
        }
        player.pause();
    }

    @Override
    public void removeCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
        if (unloaded) {
            return;
        }
        videoStreamPlayerCallbacks.remove(videoStreamPlayerCallback);
    }

    /**
     * Clears per-stream state but leaves the object usable; a later loadUrl adds the time listener
     * again.
     */
    void reset() {
        player.removeEventListener(PlayerEventTypes.TIMEUPDATE, timeUpdateListener);
        videoStreamPlayerCallbacks.clear();
        currentTime = 0;
    }

    /**
     * This resumes playback of the stream.
     */
    @Override
    public void resume() {
        if (unloaded) {
            // for when the DAI module is unloaded and there is still an ad playing
            return;
        }
        player.play();
    }

    /**
     * Seeks the stream; the time is given in milliseconds.
     */
    @Override
    public void seek(long seekTime) {
        if (unloaded) {
            return;
        }
        // Milliseconds become seconds, so 1500 ms seeks to 1.5 s.
        player.setCurrentTime(seekTime / 1000.0);
    }

    void setOnLoadedListener(OnLoadedListener onLoadedListener) {
        this.onLoadedListener = onLoadedListener;
    }

    void unload() {
        // The flag is set before the references are nulled so that guarded callbacks arriving
        // later return early and do not touch null fields.
        unloaded = true;

        reset();
        timeUpdateListener = null;
        onLoadedListener = null;
        videoStreamPlayerCallbacks = null;
        player = null;
    }

    /**
     * No action needed here.
     */
    @Override
    public void onAdBreakEnded() {
    }

    /**
     * No action needed here.
     */
    @Override
    public void onAdBreakStarted() {
    }

    /**
     * No action needed here.
     */
    @Override
    public void onAdPeriodEnded() {
    }

    /**
     * No action needed here.
     */
    @Override
    public void onAdPeriodStarted() {
    }
}
