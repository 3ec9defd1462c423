package com.valsafen.android.internal.module.google_ima;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.PresentationModeChange;
import com.valsafen.android.api.event.player.TimeUpdateEvent;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.internal.integrations.Integration;
import com.valsafen.android.internal.module.google_ima.bridges.ImaAdDisplayContainerBridge;
import com.valsafen.android.internal.module.google_ima.bridges.ImaAdManagerBridge;
import com.valsafen.android.internal.module.google_ima.bridges.ImaAdsLoaderBridge;
import com.valsafen.android.internal.module.google_ima.dto.AdsRenderingSettingsDTO;
import com.valsafen.android.internal.module.google_ima.dto.ImaAdsRequest;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener;
import com.valsafen.android.internal.util.lifecycle.LifecycleManager;

import java.util.List;
import java.util.Objects;

public class GoogleImaIntegration implements Integration, AdErrorEvent.AdErrorListener, AdEvent.AdEventListener, LifeCycleListener {
    // IMA SDK Objects
    private ImaSdkFactory imaSdkFactory;
    private AdsLoader adsLoader;
    private AdsManager adsManager;

    // UI
    private ViewGroup adUiContainer;
    private ViewGroup webviewContainer;
    private AdDisplayContainer adDisplayContainer;

    // ValsaFen
    private PlayerImpl player;

    private ImaAdManagerBridge imaAdManagerBridge;
    private ImaAdsLoaderBridge imaAdsLoaderBridge;
    private ImaAdDisplayContainerBridge imaAdDisplayContainerBridge;
    private boolean isAdDisplayed = false;
    private boolean wasPlayerPaused = false;
    private double currentTime = 0.0;

    public GoogleImaIntegration(PlayerImpl player, ViewGroup webviewContainer) {
        this.player = player;
        this.webviewContainer = webviewContainer;
        this.imaSdkFactory = ImaSdkFactory.getInstance();
        this.imaAdDisplayContainerBridge = new ImaAdDisplayContainerBridge(this);
        // Each bridge is registered under a fixed name by which the player's JavaScript reaches
        // it; these names must match the ones used on that side.
        this.player.getJavaScript().addJavaScriptInterface(this.imaAdDisplayContainerBridge, "imaDisplayContainerBridge");
        this.imaAdManagerBridge = new ImaAdManagerBridge(this, this.player.getJavaScript());
        this.player.getJavaScript().addJavaScriptInterface(this.imaAdManagerBridge, "imaAdManagerBridge");
        this.imaAdsLoaderBridge = new ImaAdsLoaderBridge(this, this.player.getJavaScript());
        this.player.getJavaScript().addJavaScriptInterface(this.imaAdsLoaderBridge, "imaAdsLoaderBridge");
    }

    private void addEventListeners() {
        this.player.addEventListener(PlayerEventTypes.VOLUMECHANGE, volumeListener);
        this.player.addEventListener(PlayerEventTypes.TIMEUPDATE, timeUpdateListener);
        this.player.addEventListener(PlayerEventTypes.PRESENTATIONMODECHANGE, presentationModeListener);
    }

    /**
     * Create an AdsRequest from the given request, using its *adTagUrl* or, if absent, its
     * *adsResponse*.
     *
     * @return AdsRequest an Ads Request object.
     */
    private AdsRequest createAdsRequest(ImaAdsRequest imaAdsRequest) {
        AdsRequest adsRequest = this.imaSdkFactory.createAdsRequest();

        if (imaAdsRequest.getAdTagUrl() != null) {
            adsRequest.setAdTagUrl(imaAdsRequest.getAdTagUrl());
        } else {
            // Throws NullPointerException with this message when neither source is set; the call
            // in requestAds is outside its try block, so the exception reaches the caller.
            Objects.requireNonNull(imaAdsRequest.getAdsResponse(), "Both the adTagUrl and the AdsResponse of the IMA Request are null");
            adsRequest.setAdsResponse(imaAdsRequest.getAdsResponse());
        }

        adsRequest.setContentProgressProvider(new ContentProgressProvider() {
            @Override
            public VideoProgressUpdate getContentProgress() {
                // While an ad is shown, or before the player knows a positive duration, IMA gets
                // VIDEO_TIME_NOT_READY instead of a content position, so no cue point is measured
                // against a stale or zero timeline.
                if (GoogleImaIntegration.this.isAdDisplayed ||
                        GoogleImaIntegration.this.player == null ||
                        GoogleImaIntegration.this.player.getDuration() <= 0.0) {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }
                // Seconds become milliseconds for IMA: 12.5 s of a 300 s stream gives (12500,
                // 300000). The casts truncate toward zero.
                return new VideoProgressUpdate((long) (GoogleImaIntegration.this.currentTime * 1000), (long) (GoogleImaIntegration.this.player.getDuration() * 1000));
            }
        });

        return adsRequest;
    }

    /**
     * Remove all the subscribed event listeners.
     */
    private void removeEventListeners() {
        this.player.removeEventListener(PlayerEventTypes.VOLUMECHANGE, this.volumeListener);
        this.player.removeEventListener(PlayerEventTypes.TIMEUPDATE, this.timeUpdateListener);
        this.player.removeEventListener(PlayerEventTypes.PRESENTATIONMODECHANGE, this.presentationModeListener);
    }

    /**
     *  Setup the ImaAdsLoader.
     */
    private AdsLoader setupAdsLoader(AdDisplayContainer adDisplayContainer, AdsRenderingSettingsDTO adsRenderingSettingsDTO) {
        // Player and lifecycle listeners are added on every request; stop() removes them.
        addEventListeners();

        LifecycleManager.getInstance().addListener(this);

        ImaSdkSettings imaSdkSettings = imaSdkFactory.createImaSdkSettings();
        AdsRenderingSettings adsRenderingSettings = imaSdkFactory.createAdsRenderingSettings();

        // Check the optional values that could override
        // the default IMA values, if any.
        if (adsRenderingSettingsDTO != null) {
            // enablePreloading is always copied when settings are given, while the other fields
            // are copied only when non-null.
            adsRenderingSettings.setEnablePreloading(adsRenderingSettingsDTO.enablePreloading);
            if (adsRenderingSettingsDTO.mimeTypes != null) {
                adsRenderingSettings.setMimeTypes(adsRenderingSettingsDTO.mimeTypes);
            }

            if (adsRenderingSettingsDTO.playAdsAfterTime != null) {
                adsRenderingSettings.setPlayAdsAfterTime(adsRenderingSettingsDTO.playAdsAfterTime);
            }

            if (adsRenderingSettingsDTO.loadVideoTimeout != null) {
                adsRenderingSettings.setLoadVideoTimeout(adsRenderingSettingsDTO.loadVideoTimeout);
            }

            if (adsRenderingSettingsDTO.bitrate != null) {
                adsRenderingSettings.setBitrateKbps(adsRenderingSettingsDTO.bitrate);
            }
        }

        final AdsLoader adsLoader = imaSdkFactory.createAdsLoader(webviewContainer.getContext(), imaSdkSettings, adDisplayContainer);
        adsLoader.addAdErrorListener(adsLoaderErrorListener);

        adsLoader.addAdsLoadedListener(new AdsLoader.AdsLoadedListener() {
            @Override
            public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
                // The manager only exists from this callback on; until then adsManager stays null,
                // and pause, resume and skip would throw on it.
                adsManager = adsManagerLoadedEvent.getAdsManager();
                adsManager.init(adsRenderingSettings);
                // After the manager loads, its errors come through onAdError of this class, so the
                // loader-only listener is dropped to keep each error from being reported twice.
                adsLoader.removeAdErrorListener(adsLoaderErrorListener);
                adsManager.addAdErrorListener(GoogleImaIntegration.this);
                adsManager.addAdEventListener(GoogleImaIntegration.this);
                // The JavaScript side is told about the load only once the manager is initialised
                // and has its listeners, so any call it makes next finds a ready manager.
                imaAdsLoaderBridge.onAdsLoaderLoaded();
            }
        });

        return adsLoader;
    }

    /**
     * Setup the AdDisplayContainer and the necessary UI to properly display ads.
     */
    private void setupDisplayContainer() {
        adUiContainer = setupIMAContainer();

        VideoAdPlayer adPlayer = ImaSdkFactory.createSdkOwnedPlayer(webviewContainer.getContext(), adUiContainer);
        adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adUiContainer, adPlayer);
    }

    /**
     * Sets up a container for the IMA ad that fills its parent.
     * @return {@link ViewGroup} the ad UI container.
     */
    private ViewGroup setupIMAContainer() {
        FrameLayout container = new FrameLayout(webviewContainer.getContext());
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return container;
    }

    //region Event Callbacks
    /**
     * {@link EventListener} for the volumechange event.
     */
    private EventListener<VolumeChangeEvent> volumeListener = new EventListener<VolumeChangeEvent>() {
        @Override
        public void handleEvent(VolumeChangeEvent event) {
            if (adsManager != null) {
                // A volume of exactly 0 is reported as muted; any other value, fractions included,
                // counts as a change.
                if (event.getVolume() != 0) {
                    imaAdManagerBridge.onAdEvent("VOLUME_CHANGED", null);
                } else {
                    imaAdManagerBridge.onAdEvent("VOLUME_MUTED", null);
                }
            }
        }
    };

    /**
     * {@link EventListener} for the timeUpdate event.
     */
    private EventListener<TimeUpdateEvent> timeUpdateListener = new EventListener<TimeUpdateEvent>() {
        @Override
        public void handleEvent(TimeUpdateEvent event) {
            currentTime = event.getCurrentTime();
        }
    };

    /**
     * Listener called whenever a load error from the IMA loader occurs.
     */
    private AdErrorEvent.AdErrorListener adsLoaderErrorListener = new AdErrorEvent.AdErrorListener() {
        @Override
        public void onAdError(AdErrorEvent adErrorEvent) {
            // Only LOAD errors are passed to the loader bridge; errors of any other type are
            // dropped here.
            if(adErrorEvent.getError().getErrorType() == AdError.AdErrorType.LOAD) {
                imaAdsLoaderBridge.onAdsLoaderError(adErrorEvent.getError());
            }
        }
    };

    /**
     * {@link EventListener} for the PresentationModeChange event.
     */
    private EventListener<PresentationModeChange> presentationModeListener = new EventListener<PresentationModeChange>() {
        @Override
        public void handleEvent(PresentationModeChange event) {
            // Records the paused state at each presentation mode change; onTPVActivityResume reads
            // it to decide whether the ad should continue.
            wasPlayerPaused = player.isPaused();
        }
    };
    //endregion

    //region Internal API
    /**
     * Notifies the plugin that the current content has ended (useful for playlist).
     */
    public void contentComplete() {
        // Throws NullPointerException if no ads have been requested yet or if the loader was
        // destroyed.
        adsLoader.contentComplete();
    }

    /**
     * Destroy the IMA Ad Manager.
     */
    public void destroyAdManager() {
        // The null check makes a repeated call harmless, and clearing the field lets the getters
        // report the no-manager state.
        if(adsManager != null) {
            adsManager.destroy();
            adsManager = null;
        }
    }

    /**
     * Destroy the IMA Ads Loader.
     */
    public void destroyAdsLoader() {
        // No destroy method.
        this.adsLoader = null;
    }

    /**
     * Destroy the IMA Display Container.
     */
    public void destroyDisplayContainer() {
        if (adDisplayContainer != null) {
            adDisplayContainer.destroy();
            adDisplayContainer = null;
        }

        if (adUiContainer != null) {
            hide();
            adUiContainer.removeAllViews();
            adUiContainer = null;
        }
    }

    /**
     * Returns the list of times when ad breaks occur within the video.
     * @return The list of ad cue points.
     */
    public Float[] getCuePoints() {
        if (adsManager != null) {
            List<Float> cuePoints = adsManager.getAdCuePoints();
            return cuePoints.toArray(new Float[cuePoints.size()]);
        }
        // With no manager loaded, an empty array is returned, never null.
        return new Float[]{};
    }

    /**
     * Time remaining for the current ad in seconds.
     * @return The current time remaining of the ad.
     */
    public double getRemainingTime() {
        if (adsManager == null) {
            // Returns -1.0 as a sentinel meaning that no manager is loaded. Any non-negative
            // result is the ad duration minus the current ad time, in seconds.
            return -1.0;
        }
        return adsManager.getAdProgress().getDuration() - adsManager.getAdProgress().getCurrentTime();
    }

    /**
     * Get the current player volume, used for the ad.
     *
     * @return The current volume between 0..1.
     * - 0 indicate whether the ad is muted.
     */
    public float getVolume() {
        return (float) player.getVolume();
    }

    /**
     * Hides the IMA Ad UI.
     */
    public void hide() {
        // The flag guards against adding or removing the same view twice; show() uses it in the
        // same way.
        if (isAdDisplayed) {
            webviewContainer.removeView(adUiContainer);
        }
        isAdDisplayed = false;
    }

    @Override
    public void onAdError(AdErrorEvent event) {
        imaAdManagerBridge.onAdErrorEvent(event.getError());
    }

    @Override
    public void onAdEvent(AdEvent event) {
        imaAdManagerBridge.onAdEvent(event.getType().name(), event.getAd());
    }

    @Override
    public void onTPVActivityPause() {}

    @Override
    public void onTPVActivityResume() {
        // An ad resumes after the activity returns only if one is on screen and the player was not
        // paused at the last presentation mode change.
        if (isAdDisplayed && !wasPlayerPaused) {
            this.resume();
        }
    }

    /**
     * Pauses an ad that is currently playing.
     */
    public void pause() {
        if(adsManager != null) {
            adsManager.pause();
        }
    }

    /**
     * Request ads for the current playout.
     *
     * @param request the ad request parameters, as a JSON String.
     * @param adsRenderingSettingsJSONString Optional ads rendering settings JSON String, eg:
     * - bitrate: sets the bitrate of the video ad(when adaptive versions are available).
     * - mimeTypes: set the possible ad media type formats.
     * - playAdsAfterTime: skip ad breaks before this time offset.
     */
    public void requestAds(String request, String adsRenderingSettingsJSONString) {
        ImaAdsRequest imaAdsRequest = null;
        AdsRenderingSettingsDTO adsRenderingSettingsDTO = null;

        // A parse failure in either JSON string is swallowed. A bad request leads to the error
        // branch below, while bad rendering settings just leave the IMA defaults in place.
        try {
            imaAdsRequest = ValsaFenSerializer.fromJson(request, ImaAdsRequest.class);
            adsRenderingSettingsDTO = ValsaFenSerializer.fromJson(adsRenderingSettingsJSONString, AdsRenderingSettingsDTO.class);
        } catch(Exception ignore) {}

        if (imaAdsRequest != null) {
            // The order matters: the request is built first, so a request with neither adTagUrl
            // nor adsResponse throws before any container, listener or loader is created.
            AdsRequest adsRequest = createAdsRequest(imaAdsRequest);
            // Each call builds a new ad UI container and display container, overwriting references
            // to the ones before without destroying them.
            setupDisplayContainer();
            this.adsLoader = setupAdsLoader(adDisplayContainer, adsRenderingSettingsDTO);
            this.adsLoader.requestAds(adsRequest);
        } else {
            // A request that could not be parsed is reported to the JavaScript side as a LOAD
            // error, the same way as a real load failure.
            imaAdsLoaderBridge.onAdsLoaderError(
                    new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.FAILED_TO_REQUEST_ADS, "adLoadError"));
        }
    }

    /**
     * Resumes an ad that was paused.
     */
    public void resume() {
        // This needs a loaded manager.
        adsManager.resume();
    }

    /**
     * Sets the player volume, used for the ad.
     *
     * @param volume The volume between 0..1.
     * - Can be used to mute the ad by setting it to 0.
     */
    public void setVolume(Float volume) {
        // Unboxing throws NullPointerException if volume is null.
        player.setVolume(volume.floatValue());
    }

    @Override
    public boolean shouldResumeAfterBackground() {
        return isAdDisplayed;
    }

    /**
     * Show the current ad UI.
     */
    public void show() {
        if (!isAdDisplayed) {
            webviewContainer.addView(adUiContainer);
        }
        isAdDisplayed = true;
    }

    /**
     * Skip the current linear ad.
     */
    public void skip() {
        // This needs a loaded manager.
        adsManager.skip();
    }

    /**
     * Starts an ad when requested.
     */
    public void start() {
        if(adsManager != null) {
            adsManager.start();
        }
    }

    /**
     * Stop listening and discard the current ad break, if any.
     */
    public void stop() {
        removeEventListeners();

        LifecycleManager.getInstance().removeListener(this);

        // Only the current ad break is discarded; the manager stays alive, so start() can still be
        // called on it later.
        if(adsManager != null) {
            adsManager.discardAdBreak();
        }

        // Only the reference is cleared; destroy() is not called on the container here, unlike in
        // destroyDisplayContainer.
        adDisplayContainer = null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSourceChangeDependent() {
        return false;
    }

    @Override
    public void setup() {}

    @Override
    public void reset() {
        // Destroy the ad manager, if any.
        if(this.adsManager != null) {
            // The manager is destroyed and the field is cleared, so calls made after a reset
            // see no manager.
            this.adsManager.destroy();
            this.adsManager = null;
        }

        this.currentTime = 0.0;

        this.destroyDisplayContainer();
    }

    @Override
    public void destroy() {}
    //endregion
}
