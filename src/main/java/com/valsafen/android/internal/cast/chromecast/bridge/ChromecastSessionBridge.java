package com.valsafen.android.internal.cast.chromecast.bridge;

import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.WebImage;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.source.metadata.ChromecastMetadataType;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.utils.ThreadUtil;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class provides the methods that allow Javascript code in the web part of the player to control
 * the Chromecast.
 * <p>
 * It allows you to interact with the connected Chromecast session (e.g. sending metadata), with the media session (e.g. play/pause) and with the Chromecast device itself (e.g. setting the volume).
 * <p>
 * Calls back to the Javascript side go through the "chromecastSessionUpwardBridge" object, as defined in the {@link #SESSION_BRIDGE} constant.
 */
public class ChromecastSessionBridge {

    /**
     * This is the name of the object on the web side that receives all notify* calls, so it must
     * match there.
     */
    private static final String SESSION_BRIDGE = "chromecastSessionUpwardBridge";

    @NonNull
    private final CastSession session;
    @NonNull
    private final JavaScript javaScript;
    @NonNull
    private final CastStrategy castStrategy;
    @NonNull
    private final RemoteMediaClient remoteMediaClient;
    @Nullable
    private ChromecastMediaSessionBridge mediaSessionBridge = null;
    @NonNull
    private String receiverName;
    private boolean initialized = false;
    private boolean listenersAttached = false;
    @NonNull
    private final Callback callback;
    @NonNull
    private final CastListener castListener;

    /**
     * The constructor must run on the main thread. Listeners are attached right away, so a media
     * session found before initialize() still creates a bridge, but its notification is dropped.
     */
    ChromecastSessionBridge(@NonNull CastSession session, @NonNull JavaScript javaScript, @NonNull CastStrategy castStrategy) {
        ThreadUtil.assertMainThread();
        this.session = session;
        this.javaScript = javaScript;
        this.castStrategy = castStrategy;
        this.receiverName = session.getCastDevice().getFriendlyName();
        this.remoteMediaClient = session.getRemoteMediaClient();

        // Make sure we get notified of any changes.
        callback = new Callback();
        castListener = new CastListener();
        attachListeners();
    }

    private void attachListeners() {
        ThreadUtil.assertMainThread();
        // The flag makes attaching idempotent, so repeated onResume calls never register the
        // listener or callback twice.
        if(!listenersAttached) {
            listenersAttached = true;
            session.addCastListener(castListener);
            remoteMediaClient.registerCallback(callback);
        }
    }

    private static MediaMetadata createMediaMetadata(final JSONObject sourceDescription) throws JSONException {
        final JSONObject metaData = sourceDescription.optJSONObject("metadata");
        final int metadataType = getMediaType(metaData);
        final MediaMetadata mediaMetadata = new MediaMetadata(metadataType);

        // optString returns an empty string when the key is absent. The empty check therefore
        // skips a missing poster.
        final String poster = sourceDescription.optString("poster");
        if (poster != null && !poster.isEmpty()) {
            mediaMetadata.addImage(new WebImage(Uri.parse(poster)));
        }

        // Without a metadata object, only the poster image and the GENERIC type are sent.
        if(metaData == null) {
            return mediaMetadata;
        }

        for(Iterator<String> iterator = metaData.keys(); iterator.hasNext();) {
            final String key = iterator.next();
            final Object value = metaData.get(key);
            switch (key) {
                case "images": {
                    if (value instanceof JSONArray) {
                        JSONArray images = (JSONArray) value;
                        for (int i = 0; i < images.length(); i++) {
                            // Each array entry may be an image object or a plain URL. See
                            // getWebImage.
                            mediaMetadata.addImage(getWebImage(images.get(i)));
                        }
                    }
                    break;
                }
                // These keys set the MediaMetadata type in getMediaType, so they are not copied in
                // as strings.
                case "type":
                case "metadataType":
                    break;
                case "releaseDate":
                    // The release date is stored twice under the same key: once as a parsed date
                    // and once as the raw string.
                    mediaMetadata.putDate(key, DateUtil.parseSimpleDateStringToCalendar(value.toString()));
                    mediaMetadata.putString(key, value.toString());
                    break;
                default:
                    // Any other key is stored with its value's string form, so numbers and nested
                    // objects arrive as text.
                    mediaMetadata.putString(key, value.toString());
                    break;
            }
        }
        return mediaMetadata;
    }

    private void detachListeners() {
        ThreadUtil.assertMainThread();
        // The flag makes detaching idempotent: onPause followed by unload removes the listeners
        // only once.
        if(listenersAttached) {
            listenersAttached = false;
            session.removeCastListener(castListener);
            remoteMediaClient.unregisterCallback(callback);
        }
    }

    /**
     * Script is only run between initialize() and unload(). Earlier or later calls are dropped,
     * not queued, so the web side misses any events from those periods.
     */
    private void executeJavascript(String js) {
        if(initialized) {
            javaScript.execute(js);
        }
    }

    private static int getMediaType(JSONObject json) {
        if (json == null) {
            return ChromecastMetadataType.GENERIC.getNativeType();
        }
        // A missing name is passed as null. Both a missing name and an unrecognised name fall back
        // to GENERIC.
        ChromecastMetadataType metadataType = ChromecastMetadataType.fromName(json.optString("metadataType", null));
        if (metadataType == null) {
            metadataType = ChromecastMetadataType.GENERIC;
        }
        return metadataType.getNativeType();
    }

    /**
     * Return the current media session bridge, or null if there is none.
     */
    @JavascriptInterface
    @Nullable
    public ChromecastMediaSessionBridge getMediaSession() {
        return mediaSessionBridge;
    }

    /**
     * A JSON object must have "src", otherwise getString throws JSONException. Width and height
     * default to 0 when absent. Any other value is converted with String.valueOf and used as the
     * URL.
     */
    @NonNull
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    protected static WebImage getWebImage(Object entry) throws JSONException {
        WebImage webImage;
        if (entry instanceof JSONObject) {
            JSONObject imageJson = (JSONObject) entry;

            String url = imageJson.getString("src");

            int width = imageJson.optInt("width", 0);
            int height = imageJson.optInt("height", 0);

            webImage = new WebImage(Uri.parse(url), width, height);
        } else {
            webImage = new WebImage(Uri.parse(String.valueOf(entry)));
        }
        return webImage;
    }

    /**
     * Return the user friendly name of the current cast receiver.
     */
    @JavascriptInterface
    @NonNull
    public String getReceiverName() {
        return receiverName;
    }

    /**
     * Call this method to signal that the Javascript side is ready to receive calls from this bridge.
     */
    @JavascriptInterface
    public void initialize() {
        // The flag is set before the main-thread work runs, so the join and state-change
        // notifications posted below are not dropped by executeJavascript.
        initialized = true;
        // Check whether there already is a media session to join or stop, depending on the cast strategy.
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                if (castStrategy == CastStrategy.AUTO) {
                    if (remoteMediaClient.hasMediaSession()) {
                        // The status callback may already have created a bridge for this session.
                        // Checking for null avoids replacing it.
                        if (mediaSessionBridge == null) {
                            mediaSessionBridge = new ChromecastMediaSessionBridge(remoteMediaClient, javaScript);
                        }
                        executeJavascript("player.cast.chromecast.join()");
                        executeJavascript(SESSION_BRIDGE + ".notifyMediaSessionStateChange()");
                    }
                } else {
                    // Under any strategy other than AUTO, a media session already running on the
                    // receiver is stopped instead of joined.
                    if (remoteMediaClient.hasMediaSession()) {
                        remoteMediaClient.stop();
                    }
                }
            }
        });
    }

    /**
     * Send the "load" command to the Chromecast receiver.
     * <p>
     * The result of the load is forwarded to the main Javascript side via the {@link #executeJavascript(String)} method.
     *
     * @param source                 The media source of the media that will be handed over.
     * @param type                   The content type of the media.
     * @param currentTimeInSeconds   The time into the media from which we will play. For example if you want
     *                               to start playing the media from the beginning, you set this to 0.
     * @param serializedCustomData   Any additional custom data you want to add in a serialized form.
     * @param serializedSourceDescription The source description of the media.
     */
    @JavascriptInterface
    public void loadMedia(final String source, final String type, final double currentTimeInSeconds, @Nullable final String serializedCustomData, @Nullable final String serializedSourceDescription) {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The position is converted to whole milliseconds for the load options. For
                    // example, 12.3456 s becomes 12346 ms.
                    final long start = Math.round(currentTimeInSeconds * 1000.0);

                    // If the source description is not valid JSON, an exception is thrown here. It
                    // is caught below, and no load is sent.
                    final JSONObject sourceDescriptionData = serializedSourceDescription != null
                            ? new JSONObject(serializedSourceDescription) : new JSONObject();

                    final MediaMetadata mediaMetadata = createMediaMetadata(sourceDescriptionData);

                    final JSONObject customData;
                    if (serializedCustomData != null) {
                        customData = new JSONObject(serializedCustomData);
                    } else {
                        customData = new JSONObject();
                    }

                    final MediaInfo mediaInfo = new MediaInfo.Builder(source)
                            .setContentType(type)
                            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                            .setMetadata(mediaMetadata)
                            .build();

                    final MediaLoadOptions options = new MediaLoadOptions.Builder()
                            .setAutoplay(true)
                            .setCustomData(customData)
                            .setPlayPosition(start).build();

                    // We request to load, this will notify us now or in the future whether the load
                    // was a success.
                    remoteMediaClient.load(mediaInfo, options).setResultCallback(new ResultCallback<RemoteMediaClient.MediaChannelResult>() {
                        @Override
                        public void onResult(@NonNull RemoteMediaClient.MediaChannelResult mediaChannelResult) {
                            if (mediaChannelResult.getStatus().isSuccess()) {
                                executeJavascript(SESSION_BRIDGE + ".notifyLoadSuccess()");
                            } else {
                                String statusMessage = mediaChannelResult.getStatus().getStatusMessage();
                                if (statusMessage == null) {
                                    statusMessage = "Error while loading";
                                }
                                // JSONObject.quote turns the status text into an escaped, quoted
                                // string literal. This keeps quotes or newlines in the message
                                // from breaking the generated script.
                                executeJavascript(SESSION_BRIDGE + ".notifyLoadFailed(" + JSONObject.quote(statusMessage) + ")");
                            }
                        }
                    });

                } catch (Exception e) {
                    // Every failure in building the request ends up here and is only logged. The
                    // web side gets no notifyLoadFailed for it.
                    Log.d("Chromecast", "Load was called with a parameter that is not valid JSON: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Call this when the app is being put in the background.
     */
    public void onPause() {
        // The field is read once into a local because the status callback on the main thread may
        // set it to null while this method runs on another thread.
        final ChromecastMediaSessionBridge mediaSessionBridge = this.mediaSessionBridge;
        if (mediaSessionBridge != null) {
            mediaSessionBridge.onPause();
        }
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                detachListeners();
            }
        });
    }

    /**
     * Call this when the app is being brought back from the background (and will be resumed).
     */
    public void onResume() {
        // A local copy is used for the same reason as in onPause: the field can be cleared on the
        // main thread in the meantime.
        final ChromecastMediaSessionBridge mediaSessionBridge = this.mediaSessionBridge;
        if (mediaSessionBridge != null) {
            mediaSessionBridge.onResume();
        }
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                attachListeners();
            }
        });
    }

    /**
     * Send a message to the Chromecast.
     *
     * @param namespace The namespace that is used to identify the type of message.
     * @param message   The message content.
     * @param messageId The message id.
     */
    @JavascriptInterface
    public void sendMessage(@NonNull final String namespace, @NonNull final String message, final int messageId) {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                session.sendMessage(namespace, message).setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        if (status.isSuccess()) {
                            // Set the result back to the main Javascript side.
                            executeJavascript(SESSION_BRIDGE + ".notifyMessageSuccess(" + messageId + ")");
                        } else {
                            String statusMessage = status.getStatusMessage();
                            if (statusMessage == null) {
                                statusMessage = "Error while sending message";
                            }
                            // Set the result back to the main Javascript side.
                            executeJavascript(SESSION_BRIDGE + ".notifyMessageError(" + messageId + ", " + JSONObject.quote(statusMessage) + ")");
                        }
                    }
                });
            }
        });
    }

    /**
     * Set the mute state on the receiver
     *
     * @param mute The new mute state.
     */
    @JavascriptInterface
    public void setMuted(final boolean mute) {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Errors while sending the mute command are ignored. The web side learns the
                    // real state only through notifyVolumeChange.
                    session.setMute(mute);
                } catch (IOException ex) {
                    // No action.
                }
            }
        });
    }

    /**
     * Set the volume on the receiver
     *
     * @param volume The new volume.
     */
    @JavascriptInterface
    public void setVolume(final double volume) {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Errors are ignored here too. Any volume change that does take effect is
                    // reported back through onVolumeChanged.
                    session.setVolume(volume);
                } catch (IOException ex) {
                    // No action.
                }
            }
        });
    }

    /**
     * Start forwarding messages received in a specific namespace from the Chromecast to the main
     * Javascript side.
     *
     * @param namespace The namespace to start forwarding messages for.
     */
    @JavascriptInterface
    public void startForwardingMessages(@NonNull final String namespace) {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Setting callbacks again for the same namespace goes through the session, and
                    // the handler forwards every message only while initialized.
                    session.setMessageReceivedCallbacks(namespace, new Cast.MessageReceivedCallback() {
                        @Override
                        public void onMessageReceived(CastDevice device, String namespace, String message) {
                            // Send the message to the main Javascript side.
                            executeJavascript(SESSION_BRIDGE + ".notifyMessage(" + JSONObject.quote(namespace) + ", " + JSONObject.quote(message) + ")");
                        }
                    });
                } catch (IOException ex) {
                    // No action
                }
            }
        });
    }

    /**
     * Stop forwarding messages received in a specific namespace from the Chromecast to the main
     * Javascript side.
     *
     * @param namespace The namespace to stop forwarding messages for.
     */
    @JavascriptInterface
    public void stopForwardingMessages(@NonNull final String namespace) {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    session.removeMessageReceivedCallbacks(namespace);
                } catch (IOException ex) {
                    // No action
                }
            }
        });
    }

    /**
     * Unload our connection to the Chromecast receiver.
     */
    @JavascriptInterface
    public void unload() {
        // The flag is cleared right away, so no further script runs even before the listeners are
        // detached on the main thread.
        this.initialized = false;
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                detachListeners();
            }
        });
    }

    // Private classes

    private class CastListener extends Cast.Listener {

        @Override
        public void onVolumeChanged() {
            ThreadUtil.runOrPostToMainThread(new Runnable() {
                @Override
                public void run() {
                    // The current volume and mute state are read from the session when the
                    // runnable runs, so the web side gets the latest values.
                    final double volume = session.getVolume();
                    final boolean muted = session.isMute();

                    // Notify the main Javascript side of the volume change.
                    executeJavascript(SESSION_BRIDGE + ".notifyVolumeChange(" + volume + ", " + muted + ")");
                }
            });
        }
    }

    private class Callback extends RemoteMediaClient.Callback {

        @Override
        public void onStatusUpdated() {
            // The callback is registered on the main thread and also changes mediaSessionBridge
            // there. This assertion keeps all writes to the field on one thread.
            ThreadUtil.assertMainThread();
            final boolean hasMediaSession = remoteMediaClient.hasMediaSession();
            // The existing bridge always gets the status update before it is dropped, so it sees
            // the final status that ended the session.
            if (mediaSessionBridge != null) {
                mediaSessionBridge.onMediaStatusUpdate();
                // Bridge creation and removal both happen only on the main thread. Each transition
                // sends exactly one state-change notification to the web side.
                if (!hasMediaSession) {
                    mediaSessionBridge = null;
                    executeJavascript(SESSION_BRIDGE + ".notifyMediaSessionStateChange()");
                }
            } else {
                if (hasMediaSession) {
                    mediaSessionBridge = new ChromecastMediaSessionBridge(remoteMediaClient, javaScript);
                    executeJavascript(SESSION_BRIDGE + ".notifyMediaSessionStateChange()");
                }
            }
        }

    }

}
