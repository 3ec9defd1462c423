/*
 * Gives page scripts control of a cast media session through a RemoteMediaClient and reports its
 * status back. Control calls from JavaScript are posted to the main thread and ignored until
 * initialize has finished its first status request. That request pushes the source description,
 * sets the initialized flag, attaches a progress listener and sends a full status update. Status
 * updates gather duration, paused state, tracks, buffers, rate, active tracks and end of media
 * into one JSON object, passed to the page as an escaped string. Progress ticks push the current
 * time, onPause and onResume detach and reattach the listener and resync, and unload stops
 * everything.
 */
package com.valsafen.android.internal.cast.chromecast.bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.ResultCallback;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.utils.ThreadUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges callbacks from ChromecastMediaSession to the RemoteMediaClient.
 */
@SuppressWarnings("unused")
public class ChromecastMediaSessionBridge {

    /**
     * Name of the page-side JavaScript object that receives media notifications.
     */
    private static final String CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE = "chromecastMediaSessionUpwardBridge";

    @NonNull
    private final RemoteMediaClient remoteMediaClient;
    @NonNull
    private final ProgressListener progressListener;
    @NonNull
    private final com.valsafen.android.internal.util.JavaScript javaScript;
    /**
     * Set by the page; while null or not above zero, updateSource builds a fallback description
     * from the media info instead of reading receiver custom data.
     */
    @Nullable
    private Integer receiverVersion = null;


    /**
     * Gates executeJavascript and every playback command; set only in initialize's status callback
     * and cleared by unload.
     */
    private boolean initialized = false;
    /**
     * Makes attaching and detaching idempotent, so repeated resume or pause calls never register
     * the progress listener twice.
     */
    private boolean listenersAttached = false;
    /**
     * Set by onPause and read by onResume to decide whether a status resync is needed.
     */
    private boolean isPlayerPaused = false;

    /**
     * Milliseconds between progress callbacks, so time notifications arrive about four times a
     * second.
     */
    private static final long PROGRESS_INTERVAL = 250;

    /**
     * Nothing is attached or sent here; the page sees no updates until it calls initialize.
     */
    public ChromecastMediaSessionBridge(@NonNull RemoteMediaClient remoteMediaClient, @NonNull JavaScript javaScript) {
        ThreadUtil.assertMainThread();

        this.remoteMediaClient = remoteMediaClient;
        this.javaScript = javaScript;
        this.progressListener = new ProgressListener();

    }

    // Escapes text for use inside a single-quoted JavaScript string literal.
    private static String escapeForJsString(String text) {
        // Backslashes are replaced first, so the backslashes added for quotes and newlines are not
        // doubled; for example it's becomes it\'s.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * A failed put is logged and that key is left out; the rest of the update is still sent.
     */
    private void addToMediaStatusUpdate(JSONObject mediaStatusUpdate, String key, Object value) {
        try {
            mediaStatusUpdate.put(key, value);
        } catch (JSONException e) {
            Log.e("ChromecastMediaSession", "JSONException from JSONObject.put while" +
                    "constructing media status update", e);
        }
    }

    private void attachListeners() {
        ThreadUtil.assertMainThread();
        if (!listenersAttached) {
            remoteMediaClient.addProgressListener(this.progressListener, PROGRESS_INTERVAL);
            listenersAttached = true;
        }
    }


    private void detachListeners() {
        ThreadUtil.assertMainThread();
        if (listenersAttached) {
            remoteMediaClient.removeProgressListener(this.progressListener);
            listenersAttached = false;
        }
    }

    /**
     * Drops time, status and seek notifications before initialize completes and after unload.
     */
    private void executeJavascript(String script) {
        if (initialized) {
            javaScript.execute(script);
        }
    }

    private void updateActiveTracks(JSONObject mediaStatusUpdate, MediaStatus status) {
        JSONArray activeTracks = new JSONArray();
        // When the status has no active track ids, the key is omitted; an empty id array is sent
        // as [].
        long[] activeTrackIds = status.getActiveTrackIds();

        if (activeTrackIds != null) {
            for (long trackId : activeTrackIds) {
                // Track ids are sent to the page as int values.
                activeTracks.put((int)trackId);
            }

            addToMediaStatusUpdate(mediaStatusUpdate, "activeTracks", activeTracks);
        }
    }

    private void updateBuffers(JSONObject mediaStatusUpdate, MediaStatus status) {
        // Buffer data is copied unchanged from the receiver's custom data; it is omitted if either
        // the custom data or its "buffers" object is missing.
        JSONObject customData = status.getCustomData();
        if (customData == null) return;
        JSONObject buffers = customData.optJSONObject("buffers");
        if (buffers == null) return;

        addToMediaStatusUpdate(mediaStatusUpdate, "buffers", buffers);
    }

    private void updateDuration(JSONObject mediaStatusUpdate) {
        // Live streams send no duration; otherwise milliseconds become seconds, so 90500 is sent
        // as 90.5.
        if (remoteMediaClient.isLiveStream()) {
            return;
        }
        long durationMs = remoteMediaClient.getStreamDuration();
        addToMediaStatusUpdate(mediaStatusUpdate, "duration", durationMs / 1000.0);
    }


    private void updatePaused(JSONObject mediaStatusUpdate) {
        addToMediaStatusUpdate(mediaStatusUpdate, "paused", remoteMediaClient.isPaused());
    }

    private void updatePlaybackRate(JSONObject mediaStatusUpdate, MediaStatus status) {
        addToMediaStatusUpdate(mediaStatusUpdate, "playbackRate", status.getPlaybackRate());
    }

    private void updateTime() {
        // Position milliseconds become seconds, for example 12345 as 12.345.
        long streamPositionMs = remoteMediaClient.getApproximateStreamPosition();
        executeJavascript(CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE +
                ".notifyTimeChange(" + (streamPositionMs / 1000.0) + ")");
    }

    private void updateTracks(JSONObject mediaStatusUpdate) {
        MediaInfo info = remoteMediaClient.getMediaInfo();
        if (info == null) return;
        List<MediaTrack> tracks = info.getMediaTracks();
        if (tracks == null) return;
        JSONArray tracksArray = new JSONArray();
        // Each track is turned into JSON through its zza() method; the key is omitted when there
        // is no media info or track list.
        for (MediaTrack track : tracks) {
            JSONObject trackJson = track.zza();
            tracksArray.put(trackJson);
        }
        addToMediaStatusUpdate(mediaStatusUpdate, "tracks", tracksArray);
    }

    private void updateSource() {
        JSONObject sourceDescription = null;
        JSONObject currentSource = null;

        // The receiver version picks the source: a positive version reads the descriptions from
        // the receiver's custom data, otherwise a minimal one is built locally.
        if (receiverVersion == null || receiverVersion <= 0) {
            // Without a receiver version, fall back to building a minimal source description
            // from the information contained in the remote media client.
            MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
            if (mediaInfo != null) {
                try {
                    sourceDescription = new JSONObject();
                    sourceDescription.put("sources", mediaInfo.getContentId());
                } catch (JSONException ignored) {
                    // If building fails, the page receives the text "null" for the description.
                    sourceDescription = null;
                }
            }
        } else {
            MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
            if (mediaStatus != null) {
                JSONObject customData = mediaStatus.getCustomData();
                if (customData != null) {
                    sourceDescription = customData.optJSONObject("sourceDescription");
                    currentSource = customData.optJSONObject("currentSource");
                }
            }
        }

        // Sent directly rather than through executeJavascript, so it bypasses the initialized
        // gate; String.valueOf turns a missing object into the text "null".
        javaScript.execute("if (" + CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE +
                ") {" + CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE +
                ".notifySourceChange('" +
                escapeForJsString(String.valueOf(currentSource)) + "', '" +
                escapeForJsString(String.valueOf(sourceDescription)) + "');}");
    }

    @JavascriptInterface
    public void initialize() {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                // Perform an initial sync to get the current Chromecast media status.
                remoteMediaClient.requestStatus().setResultCallback(
                        new ResultCallback<RemoteMediaClient.MediaChannelResult>() {
                            @Override
                            public void onResult(@NonNull RemoteMediaClient.MediaChannelResult result) {
                                // The source goes out first, then initialized is set so the
                                // progress ticks and the following status update pass the gate;
                                // this runs whether or not the request succeeded.
                                updateSource();
                                initialized = true;
                                attachListeners();
                                onMediaStatusUpdate();
                            }
                        }
                );

            }
        });
    }

    public void onMediaStatusUpdate() {
        // Called from the status callbacks in initialize and onResume; the assertion requires the
        // main thread.
        ThreadUtil.assertMainThread();

        JSONObject mediaStatusUpdate = new JSONObject();
        MediaStatus status = remoteMediaClient.getMediaStatus();

        // These three read the remote media client directly and run even when the status is null;
        // the calls below need a non-null status.
        updateDuration(mediaStatusUpdate);
        updatePaused(mediaStatusUpdate);
        updateTracks(mediaStatusUpdate);

        if (status != null) {
            updateBuffers(mediaStatusUpdate, status);
            updatePlaybackRate(mediaStatusUpdate, status);
            updateActiveTracks(mediaStatusUpdate, status);
        }

        // Manually detect media end.
        if (
                remoteMediaClient.getPlayerState() == MediaStatus.PLAYER_STATE_IDLE &&
                        remoteMediaClient.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED
        ) {
            // The key is only ever sent as true, so its absence means the media has not ended.
            addToMediaStatusUpdate(mediaStatusUpdate, "ended", true);
        }

        // The whole JSON text is escaped into one single-quoted literal, for example
        // '{"paused":true,"duration":90.5}'.
        executeJavascript(CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE +
                ".notifyMediaStatusUpdate('" +
                escapeForJsString(mediaStatusUpdate.toString()) + "')");

    }

    public void onPause() {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {

                // Removing the progress listener stops time updates while the player is paused.
                detachListeners();
                isPlayerPaused = true;
            }
        });
    }

    public void onResume() {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                // The listener is reattached before the resync, so time updates resume at once.
                attachListeners();
                // Get the latest media status in case it was updated while we were away.
                if (isPlayerPaused) {
                    // The resync runs only after an earlier onPause; it sends the source and then
                    // the full status.
                    remoteMediaClient.requestStatus().setResultCallback(
                            new ResultCallback<RemoteMediaClient.MediaChannelResult>() {
                                @Override
                                public void onResult(@NonNull RemoteMediaClient.MediaChannelResult result) {
                                    updateSource();
                                    onMediaStatusUpdate();
                                }
                            }
                    );

                }
                // Cleared immediately rather than in the callback, so a second resume before the
                // reply does not request status again.
                isPlayerPaused = false;
            }

        });
    }

    @JavascriptInterface
    public void pause() {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                // Commands before initialization or after unload are ignored without telling the
                // page.
                if (initialized) {
                    remoteMediaClient.pause();
                }
            }
        });
    }

    @JavascriptInterface
    public void play() {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    remoteMediaClient.play();
                }
            }
        });
    }

    @JavascriptInterface
    public void seek(final double time) {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    // Seconds become rounded milliseconds, for example 12.3456 becomes 12346;
                    // RESUME_STATE_UNCHANGED keeps the current play or pause state.
                    long position_ms = Math.round(time * 1000.0);
                    MediaSeekOptions options = new MediaSeekOptions.Builder()
                            .setPosition(position_ms)
                            .setResumeState(MediaSeekOptions.RESUME_STATE_UNCHANGED)
                            .build();
                    remoteMediaClient.seek(options).setResultCallback(
                            new ResultCallback<RemoteMediaClient.MediaChannelResult>() {
                                @Override
                                public void onResult(@NonNull RemoteMediaClient.MediaChannelResult result) {
                                    if (result.getStatus().isSuccess()) {
                                        executeJavascript(CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE +
                                                ".notifySeekSuccess()");
                                    } else {
                                        String errorMessage = result.getStatus().getStatusMessage();
                                        if (errorMessage == null) {
                                            // A failed status without a message still gives the
                                            // page a readable error.
                                            errorMessage = "Error while seeking";
                                        }
                                        executeJavascript(CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE +
                                                ".notifySeekError('" + escapeForJsString(errorMessage) + "')");
                                    }
                                }
                            });
                }
            }
        });
    }

    @JavascriptInterface
    public void setActiveTracks(String activeTracksArrayJsonString) {

        // Parsing runs on the calling thread; invalid JSON or a non-numeric entry drops the whole
        // request. For example, "[1,3]" activates tracks 1 and 3.
        try {
            JSONArray activeTracksArray = new JSONArray(activeTracksArrayJsonString);
            final long[] trackIds = new long[activeTracksArray.length()];

            for (int i = 0; i < activeTracksArray.length(); i++) {
                trackIds[i] = activeTracksArray.getLong(i);
            }

            ThreadUtil.runOrPostToMainThread(new Runnable() {
                @Override
                public void run() {
                    if (initialized) {
                        remoteMediaClient.setActiveMediaTracks(trackIds);
                    }
                }
            });
        } catch (JSONException ignored) {
        }
    }

    @JavascriptInterface
    public void setPlaybackRate(final double playbackRate) {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    // Keeps the rate within 0.5 to 2.0: 3.0 becomes 2.0, 0.25 becomes 0.5, and
                    // 1.25 is unchanged.
                    double clamped = Math.max(Math.min(playbackRate, 2.0), 0.5);
                    remoteMediaClient.setPlaybackRate(clamped);
                }
            }
        });
    }

    @JavascriptInterface
    public void setReceiverVersion(int version) {
        // Stored without posting to the main thread; it must be set before initialize to affect
        // the first source notification.
        this.receiverVersion = version;
    }

    @JavascriptInterface
    public void stop() {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    remoteMediaClient.stop();
                }
            }
        });
    }

    @JavascriptInterface
    public void unload() {
        // Cleared at once on the calling thread, so commands posted after this point are ignored;
        // only the listener removal is posted.
        initialized = false;

        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                detachListeners();
            }
        });
    }

    private class ProgressListener implements RemoteMediaClient.ProgressListener {

        @Override
        public void onProgressUpdated(long progressMs, long durationMs) {
            // The callback's arguments are ignored; updateTime reads a fresh approximate position
            // instead.
            ThreadUtil.assertMainThread();
            updateTime();
        }
    }
}
