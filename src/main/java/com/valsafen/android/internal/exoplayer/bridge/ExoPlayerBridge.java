/*
 * Lets JavaScript in a WebView drive a native ExoPlayer-based player through @JavascriptInterface
 * methods. Playback commands and queries go to an ExoMediaController that wraps the player.
 * prepareMediaSource, destroyMediaSource and unload manage one current ExoMediaSource together
 * with the video surface in its container. setDrmOnline and setDrmOffline install a DRM callback
 * and a session-manager mode. The nativeUiRendering flag, set by onSourceSelected, is read only
 * when the surface is loaded, shown or hidden, so it affects only calls made after it is set. View
 * changes are posted through ThreadUtil because JavaScript interface calls arrive on a WebView
 * background thread rather than the UI thread.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import android.util.Base64;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.contentprotection.integration.ContentProtectionIntegrationInitProvider;
import com.valsafen.android.internal.exoplayer.TheoChunkSource;
import com.valsafen.android.internal.exoplayer.TheoDataSource;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.valsafen.android.internal.exoplayer.TheoMediaSource;
import com.valsafen.android.internal.exoplayer.drm.MediaDrmCallbackHelper;
import com.valsafen.android.internal.exoplayer.mediaController.ExoMediaController;
import com.valsafen.android.internal.exoplayer.mediaController.ExoMediaControllerWithPlaybackRateZero;
import com.valsafen.android.internal.exoplayer.texttrack.TextTrackListRenderer;
import com.valsafen.android.internal.integrations.Integration;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.utils.ThreadUtil;
import com.valsafen.android.internal.webview.CustomWebView;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

/**
 * Converts all webview calls into Native calls.
 */
public class ExoPlayerBridge implements Integration {
    private final TheoExoPlayer player;
    private final TextTrackListRenderer textTrackRenderer;
    private final ExoMediaController mediaController;
    private final TheoMediaSource.Factory mediaSourceFactory;
    private final ViewGroup surfaceViewContainer;
    /**
     * Set by prepareMediaSource and cleared by unload; while it is non-null, destroyMediaSource
     * treats a source as loaded and tears it down.
     */
    private ExoMediaSource currentMediaSource;
    private final SurfaceView surfaceView;
    /**
     * Last offline license response applied; setDrmOffline skips an identical one, and unload
     * clears it so the same response is applied again after a reload.
     */
    private String currentLicenseKey;
    /**
     * Last online DRM configuration JSON applied; unload does not clear it, so an identical
     * configuration is still skipped after an unload.
     */
    private String currentDrmConfiguration;
    private final ExoSourceCompatibilityChecker compatibilityChecker;
    private String userAgent;
    private final CustomWebView webView;
    /**
     * Copied from the selected source. Together with chromeless it decides whether the native
     * text-track renderer is used and whether the WebView is hidden while video shows.
     */
    private boolean nativeUiRendering;
    private final boolean chromeless;
    private TextView nativeView;
    private final ContentProtectionIntegrationInitProvider initProvider;
    private TextView debugView;

    public ExoPlayerBridge(ViewGroup surfaceViewContainer, TheoExoPlayer player,
                           TextTrackListRenderer textTrackListRenderer,
                           @NonNull CustomWebView webView,
                           boolean chromeless,
                           ContentProtectionIntegrationInitProvider initProvider) {
        this.surfaceViewContainer = surfaceViewContainer;
        this.player = player;
        this.textTrackRenderer = textTrackListRenderer;
        this.mediaController = new ExoMediaControllerWithPlaybackRateZero(player);
        // Read once here and reused for every DRM callback built later.
        this.userAgent = webView.getUserAgentString();
        this.webView = webView;
        this.chromeless = chromeless;
        this.initProvider = initProvider;

        // Built once; each prepareMediaSource call draws a fresh media source from this same
        // factory.
        this.mediaSourceFactory = createMediaSourceFactory();
        surfaceView = new AspectRatioSurfaceView(surfaceViewContainer.getContext(), player);
        // The checker queries renderers built on the player's own DRM session manager, so its
        // support answers use the same DRM setup as playback.
        compatibilityChecker = new ExoSourceCompatibilityChecker(surfaceViewContainer.getContext(), player.getDrmSessionManager());
    }

    /**
     * The Integration hooks do nothing here; the bridge is driven by the JavaScript calls below
     * and by destroy.
     */
    @Override
    public void setup() {
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isSourceChangeDependent() {
        return false;
    }

    @Override
    public boolean shouldResumeAfterBackground() {
        return false;
    }

    private TheoMediaSource.Factory createMediaSourceFactory() {
        // Chains the factories: the data source factory feeds the chunk source factory, which
        // feeds the media source factory.
        TheoDataSource.Factory dataSourceFactory = new TheoDataSource.Factory();
        TheoChunkSource.Factory chunkSourceFactory = new TheoChunkSource.Factory(dataSourceFactory);
        TheoMediaSource.Factory mediaSourceFactory = new TheoMediaSource.Factory(chunkSourceFactory);
        return mediaSourceFactory;
    }

    /**
     * Adds the video surface view to its container and attaches it to the player.
     */
    private void loadSurfaceView() {
        ThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                // The renderer is enabled only in chromeless native-UI mode, while unload disables
                // it in every mode.
                if (chromeless && nativeUiRendering) {
                    textTrackRenderer.enable();
                }
                // Index 0 places the surface beneath the container's other children. addView
                // throws if the surface still has a parent, so a previous unload must have removed
                // it first.
                surfaceViewContainer.addView(surfaceView, 0);
                player.setVideoSurfaceView(surfaceView);
            }
        });
    }

    private void prepareDrmSessionManager(DRMPreIntegrationConfiguration drmConfiguration, byte[] licenseKey) {
        // Both the Widevine block and its certificate are optional; if either is missing, the
        // certificate step is skipped.
        if (drmConfiguration.getWidevine() != null && drmConfiguration.getWidevine().getCertificate() != null) {
            player.getDrmSessionManager().setServiceCertificate(drmConfiguration.getWidevine().getCertificate());
        }
        // mode 1 when an offline license key is given, mode 0 otherwise
        player.getDrmSessionManager().setMode(licenseKey != null ? 1 : 0, licenseKey);
    }

    private void setMediaDrmCallbackHandler(DRMPreIntegrationConfiguration drmConfiguration) {
        // Both DRM setters call this before prepareDrmSessionManager, so the player already holds
        // the new callback when the session mode changes.
        MediaDrmCallback mediaDrmCallback = MediaDrmCallbackHelper.createMediaDrmCallback(drmConfiguration,
                userAgent, initProvider);
        player.getMediaDrmCallbackHolder().setCallbackHandler(mediaDrmCallback);
    }

    /**
     * Stops playback, unloads the current media source and removes the video surface view.
     */
    @JavascriptInterface
    public void unload() {
        // Cleared first so that a later setDrmOffline with the same response is not skipped as a
        // duplicate.
        currentLicenseKey = null;
        // The player is stopped and detached from the surface before the media source is unloaded.
        // The view itself is removed last, on the UI thread.
        player.stop();
        player.clearVideoSurface();

        if (currentMediaSource != null) {
            currentMediaSource.unload();
            currentMediaSource = null;
        }
        ThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                surfaceViewContainer.removeView(surfaceView);
                textTrackRenderer.disable();
            }
        });
    }

    @JavascriptInterface
    public long getCurrentTimeInMs() {
        return mediaController.getCurrentTimeInMs();
    }

    @JavascriptInterface
    public long getDuration() {
        return mediaController.getDuration();
    }

    @JavascriptInterface
    public int getHeight() {
        // Size of the container in pixels, not of the video; getVideoWidth and getVideoHeight
        // report the video size.
        return surfaceViewContainer.getHeight();
    }

    @JavascriptInterface
    public int getVideoHeight() {
        // Returns 0 while the player reports no video format.
        return player.getVideoFormat() != null ? player.getVideoFormat().height : 0;
    }

    @JavascriptInterface
    public int getVideoWidth() {
        return player.getVideoFormat() != null ? player.getVideoFormat().width : 0;
    }

    @JavascriptInterface
    public float getVolume() {
        return mediaController.getVolume();
    }

    @JavascriptInterface
    public int getWidth() {
        return surfaceViewContainer.getWidth();
    }

    /**
     * Hide the video surface view
     */
    @JavascriptInterface
    public void hide() {
        ThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE keeps the surface's layout space. In chromeless native-UI mode the
                // WebView is shown in its place; show does the reverse.
                surfaceView.setVisibility(View.INVISIBLE);
                if (chromeless && nativeUiRendering) {
                    webView.show();
                }
            }
        });
    }

    @JavascriptInterface
    public boolean isEnded() {
        return mediaController.isEnded();
    }

    @JavascriptInterface
    public boolean isPlaying() {
        return mediaController.isPlaying();
    }

    @JavascriptInterface
    public void onSourceSelected(String typedSourceJson) {
        // Only the native-UI flag is kept from the parsed source.
        TypedSource typedSource = ValsaFenSerializer.fromJson(typedSourceJson, TypedSource.class);
        nativeUiRendering = typedSource.isNativeUiRenderingEnabled();
    }

    @JavascriptInterface
    public void pause() {
        mediaController.pause();
    }

    @JavascriptInterface
    public void play() {
        mediaController.play();
    }

    /**
     * Unloads any previous media source, attaches the video surface view and creates a new media source.
     */
    @JavascriptInterface
    public ExoMediaSource prepareMediaSource() {
        // Tearing down first releases any previous source and removes the surface, so
        // loadSurfaceView can add the surface again.
        this.destroyMediaSource();
        this.loadSurfaceView();

        TheoMediaSource theoMediaSource = mediaSourceFactory.createTheoMediaSource();

        JavaScriptCallbackHandler callbackHandler = player.getExoJSCallbackHandler();
        // Built around the player and its JavaScript callback handler, and kept as
        // currentMediaSource until the next unload.
        currentMediaSource = new ExoMediaSource(theoMediaSource, player, callbackHandler);
        return currentMediaSource;
    }

    @JavascriptInterface
    public void destroyMediaSource() {
        // With no current source this does nothing, so repeated calls are harmless.
        if (currentMediaSource != null) {
            this.unload();
        }
    }

    @JavascriptInterface
    public void seek(long seekInMs) {
        mediaController.seek(seekInMs);
    }

    @JavascriptInterface
    public void setDrmOffline(String drmConfigurationJson, String licenseServerResponse) {
        // An identical response returns early, without reparsing the configuration or reinstalling
        // the callback.
        if (licenseServerResponse.equals(currentLicenseKey)) {
            return;
        }
        currentLicenseKey = licenseServerResponse;
        DRMPreIntegrationConfiguration drmConfiguration = ValsaFenSerializer.fromJson(drmConfigurationJson, DRMPreIntegrationConfiguration.class);
        setMediaDrmCallbackHandler(drmConfiguration);
        // Flag 0 is Base64.DEFAULT. Because the decoded key is non-null, prepareDrmSessionManager
        // chooses mode 1.
        byte[] licenseKeyByteArray = Base64.decode(licenseServerResponse, 0);
        prepareDrmSessionManager(drmConfiguration, licenseKeyByteArray);
    }

    @JavascriptInterface
    public void setDrmOnline(String drmConfigurationJson) {
        // A null configuration never counts as a repeat, so it is parsed and applied on every
        // call.
        if (drmConfigurationJson != null && drmConfigurationJson.equals(currentDrmConfiguration)) {
            return;
        }
        currentDrmConfiguration = drmConfigurationJson;

        DRMPreIntegrationConfiguration drmConfiguration = ValsaFenSerializer.fromJson(drmConfigurationJson, DRMPreIntegrationConfiguration.class);
        setMediaDrmCallbackHandler(drmConfiguration);
        // Passing null as the key selects mode 0 in prepareDrmSessionManager.
        prepareDrmSessionManager(drmConfiguration, null);
    }

    @JavascriptInterface
    public void setPlaybackRate(float playbackRate) {
        mediaController.setPlaybackRate(playbackRate);
    }

    @JavascriptInterface
    public void setVolume(float volume) {
        mediaController.setVolume(volume);
    }

    /**
     * Show the video surface view
     */
    @JavascriptInterface
    public void show() {
        ThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                surfaceView.setVisibility(View.VISIBLE);
                if (chromeless && nativeUiRendering) {
                    webView.hide();
                }
            }
        });
    }

    @JavascriptInterface
    public void startForwardingEvents(int debounceTimeInMs) {
        // The debounce time, in milliseconds, is handed to the controller's event listeners;
        // stopForwardingEvents clears those listeners.
        mediaController.setAllEventListener(debounceTimeInMs);
    }

    @JavascriptInterface
    public void stopForwardingEvents() {
        mediaController.clearAllEventListener();
    }

    @JavascriptInterface
    public boolean supportsFormat(String mimeType, String codecs, String contentProtection) {
        return compatibilityChecker.supportsFormat(mimeType, codecs, contentProtection);
    }

    @Override
    public void destroy() {
        // unload runs before release because it still calls stop and clearVideoSurface on the
        // player.
        unload();
        player.release();
    }
}
