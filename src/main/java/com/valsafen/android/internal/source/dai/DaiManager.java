/*
 * Runs Google IMA dynamic ad insertion for the player and relays the results to page script
 * through a DaiStreamManagerBridge registered as "daiBridge". The script calls requestStream,
 * which first runs init and then sends a VOD or live request. init builds the stream player, an
 * overlay container beside the web view, the display container and the ads loader.
 * onAdsManagerLoaded then receives the stream manager and starts it. Ad events, errors and the
 * loaded stream URL flow back out through the bridge. reset tears down the per-stream objects so
 * another request can follow, and unload also detaches from OMID and drops the player and view.
 */
package com.valsafen.android.internal.source.dai;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.FriendlyObstruction;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.valsafen.android.R;
import com.valsafen.android.api.ads.OmidFriendlyObstruction;
import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.api.source.ssai.dai.GoogleDaiLiveConfiguration;
import com.valsafen.android.api.source.ssai.dai.GoogleDaiVodConfiguration;
import com.valsafen.android.internal.omid.OmidImpl;
import com.valsafen.android.internal.omid.OmidListener;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener;
import com.valsafen.android.internal.util.lifecycle.LifecycleManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DaiManager implements AdsLoader.AdsLoadedListener, AdErrorEvent.AdErrorListener, AdEvent.AdEventListener, DaiVideoStreamPlayer.OnLoadedListener, LifeCycleListener, OmidListener {

    private PlayerImpl player;

    /**
     * The player's web view. Its parent hosts the ad container, and its context and layout params
     * are reused for the ad objects.
     */
    private View webview;
    private AdsLoader adsLoader;
    private StreamManager streamManager;
    private ImaSdkFactory imaSdkFactory;
    private DaiVideoStreamPlayer videoStreamPlayer;
    private OmidImpl omid;
    private StreamDisplayContainer streamDisplayContainer;
    /**
     * Every obstruction that OMID has reported and not yet removed. They are kept so init can
     * register them on a display container created later.
     */
    private ArrayList<OmidFriendlyObstruction> friendlyObstructionList;
    private DaiStreamManagerBridge daiStreamManagerBridge;

    /**
     * True between AD_BREAK_STARTED and AD_BREAK_ENDED. It is read on activity resume and cleared
     * by reset.
     */
    private boolean wasInAdBreak = false;

    public DaiManager(View view, PlayerImpl player, JavaScript javaScript) {
        this.webview = view;
        this.player = player;
        imaSdkFactory = ImaSdkFactory.getInstance();
        // Casts to OmidImpl so this manager can subscribe to friendly obstruction changes.
        omid = (OmidImpl) player.getAds().getOmid();
        friendlyObstructionList = new ArrayList<>();

        omid.addListener(this);
        daiStreamManagerBridge = new DaiStreamManagerBridge(this, javaScript);
        // Exposes the bridge to page script under the name daiBridge, so its annotated methods
        // become the script's entry points into this manager.
        javaScript.addJavaScriptInterface(daiStreamManagerBridge, "daiBridge");
    }

    /**
     * Wraps an OMID obstruction as an IMA FriendlyObstruction, translating its purpose through
     * OmidImpl, and registers it. streamDisplayContainer must already be set.
     */
    private void createFriendlyObstructionAndRegisterToContainer(OmidFriendlyObstruction friendlyObstruction) {
        FriendlyObstruction daiFriendlyObstruction = imaSdkFactory.createFriendlyObstruction(
                friendlyObstruction.getView(),
                OmidImpl.transformObstructionPurpose(friendlyObstruction.getPurpose()),
                friendlyObstruction.getReasonString());
        streamDisplayContainer.registerFriendlyObstruction(daiFriendlyObstruction);
    }

    /**
     * The order matters. The display container needs both the stream player and the ad container,
     * obstructions can be registered only once the display container exists, and the ads loader is
     * bound to it. The lifecycle registration here pairs with the removal in reset.
     */
    private void init() {
        videoStreamPlayer = setupVideoStreamPlayer();

        ViewGroup daiContainer = setupDaiContainer();
        streamDisplayContainer = ImaSdkFactory.createStreamDisplayContainer(daiContainer, videoStreamPlayer);

        for (OmidFriendlyObstruction friendlyObstruction : friendlyObstructionList) {
            createFriendlyObstructionAndRegisterToContainer(friendlyObstruction);
        }

        adsLoader = setupAdsLoader(streamDisplayContainer);

        LifecycleManager.getInstance().addListener(this);
    }

    private void removeDaiContainer() {
        // Finds the container by its resource id in the web view's parent. The null check lets
        // reset run when no container was ever added.
        ViewGroup rootView = (ViewGroup) webview.getParent();
        FrameLayout daiContainer = rootView.findViewById(R.id.dai_container);
        if (daiContainer != null) {
            daiContainer.removeAllViews();
            rootView.removeView(daiContainer);
        }
    }

    private AdsLoader setupAdsLoader(StreamDisplayContainer streamDisplayContainer) {
        ImaSdkSettings imaSdkSettings = imaSdkFactory.createImaSdkSettings();
        AdsLoader loader = imaSdkFactory.createAdsLoader(webview.getContext(), imaSdkSettings, streamDisplayContainer);
        loader.addAdsLoadedListener(this);
        loader.addAdErrorListener(this);
        return loader;
    }

    /**
     * Adds a FrameLayout to the web view's parent with the same layout params, so the ad UI covers
     * the same area. The fixed id lets removeDaiContainer find it again.
     */
    private ViewGroup setupDaiContainer() {
        ViewGroup rootView = (ViewGroup) webview.getParent();
        FrameLayout daiContainer = new FrameLayout(webview.getContext());
        daiContainer.setId(R.id.dai_container);
        rootView.addView(daiContainer, webview.getLayoutParams());
        return daiContainer;
    }

    private DaiVideoStreamPlayer setupVideoStreamPlayer() {
        DaiVideoStreamPlayer videoStreamPlayer = new DaiVideoStreamPlayer(player);
        videoStreamPlayer.setOnLoadedListener(this);
        return videoStreamPlayer;
    }

    /**
     * Detaches the listeners and drops the reference, so late loader callbacks no longer reach
     * this manager.
     */
    private void unloadAdsLoader() {
        if (adsLoader != null) {
            adsLoader.removeAdsLoadedListener(this);
            adsLoader.removeAdErrorListener(this);
            adsLoader = null;
        }
    }

    private void unloadStreamManager() {
        // Listeners are removed before destroy so that no further events or errors are forwarded
        // through the bridge.
        if (streamManager != null) {
            streamManager.removeAdEventListener(this);
            streamManager.removeAdErrorListener(this);
            streamManager.destroy();
            streamManager = null;
        }
    }

    private void unloadVideoStreamPlayer() {
        if (videoStreamPlayer != null) {
            videoStreamPlayer.unload();
            videoStreamPlayer = null;
        }
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        daiStreamManagerBridge.onError(adErrorEvent.getError().getMessage());
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        // Every event goes to the bridge, which drops the types it does not forward. The current
        // stream manager supplies progress, cue points and the stream id.
        daiStreamManagerBridge.onAdEvent(adEvent.getType(), streamManager, adEvent.getAd());

        switch (adEvent.getType()) {
            case AD_BREAK_STARTED:
                wasInAdBreak = true;
                break;
            case AD_BREAK_ENDED:
                wasInAdBreak = false;
                break;
        }
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        streamManager = adsManagerLoadedEvent.getStreamManager();
        streamManager.addAdEventListener(this);
        streamManager.addAdErrorListener(this);
        streamManager.init();
    }

    @Override
    public void onFriendlyObstructionAdded(OmidFriendlyObstruction friendlyObstruction) {
        // The obstruction is registered at once only when a display container exists. It is always
        // stored so that a later init registers it too.
        if (streamDisplayContainer != null) {
            createFriendlyObstructionAndRegisterToContainer(friendlyObstruction);
        }
        friendlyObstructionList.add(friendlyObstruction);
    }

    @Override
    public void onFriendlyObstructionsRemoved() {
        if (streamDisplayContainer != null) {
            streamDisplayContainer.unregisterAllFriendlyObstructions();
        }
        friendlyObstructionList.clear();
    }

    @Override
    public void onLoaded(String url, List<HashMap<String, String>> subtitles) {
        daiStreamManagerBridge.loadUrl(url, subtitles);
    }

    @Override
    public void onTPVActivityResume() {
        // Resumes playback on activity resume only if an ad break had started and not yet ended,
        // so an interrupted ad continues.
        if (wasInAdBreak)
            player.play();
    }

    @Override
    public void onTPVActivityPause() {

    }

    /**
     * Passes emsg user text to the stream player. The text is ignored before init or after reset,
     * when no stream player exists.
     */
    void processTimedMetadata(String mEmsgUserText) {
        if (videoStreamPlayer != null)
            videoStreamPlayer.onUserTextReceived(mEmsgUserText);
    }

    /**
     * Returns the start of the nearest earlier cue point when that ad break has not been played,
     * so a seek can snap back to it. For example, an unplayed break at 30–60 s with streamTime 120
     * gives 30. Returns null when there is no stream manager, no earlier cue point, or the earlier
     * one was already played.
     */
    Double requestSnapbackSeekTime(double streamTime) {
        if (streamManager != null) {
            CuePoint previousCuePoint = streamManager.getPreviousCuePointForStreamTime(streamTime);
            if (previousCuePoint != null && !previousCuePoint.isPlayed()) {
                return previousCuePoint.getStartTime();
            }
        }

        return null;
    }

    void requestStream(GoogleDaiConfiguration googleDaiConfiguration) {
        init();
        StreamRequest streamRequest;

        // VOD requests take a content source id, a video id and an API key, and live requests take
        // an asset key and an API key. Any other configuration subtype reports an error to the
        // script and stops here.
        if (googleDaiConfiguration instanceof GoogleDaiVodConfiguration) {
            GoogleDaiVodConfiguration vodConf = ((GoogleDaiVodConfiguration) googleDaiConfiguration);
            streamRequest = imaSdkFactory.createVodStreamRequest(vodConf.getContentSourceID(), vodConf.getVideoID(), vodConf.getApiKey());
        } else if (googleDaiConfiguration instanceof GoogleDaiLiveConfiguration) {
            GoogleDaiLiveConfiguration liveConf = ((GoogleDaiLiveConfiguration) googleDaiConfiguration);
            streamRequest = imaSdkFactory.createLiveStreamRequest(liveConf.getAssetKey(), liveConf.getApiKey());
        } else {
            String errorMessage = "GoogleDaiConfiguration is not valid";
            daiStreamManagerBridge.onError(errorMessage);
            return;
        }

        streamRequest.setAuthToken(googleDaiConfiguration.getAuthToken());
        streamRequest.setStreamActivityMonitorId(googleDaiConfiguration.getStreamActivityMonitorID());
        streamRequest.setAdTagParameters(googleDaiConfiguration.getAdTagParameters());

        // The format string is matched case-insensitively against the enum names, so "hls" selects
        // HLS. Any other value, including null, leaves the request's format untouched.
        if (StreamRequest.StreamFormat.HLS.name().equalsIgnoreCase(googleDaiConfiguration.getFormat())) {
            streamRequest.setFormat(StreamRequest.StreamFormat.HLS);
        } else if (StreamRequest.StreamFormat.DASH.name().equalsIgnoreCase(googleDaiConfiguration.getFormat())) {
            streamRequest.setFormat(StreamRequest.StreamFormat.DASH);
        }

        // The result arrives asynchronously in onAdsManagerLoaded or onAdError.
        adsLoader.requestStream(streamRequest);
    }

    void reset() {
        // The loader and stream manager are detached first so no callbacks fire while the player
        // and views are removed. The lifecycle listener and break flag are also reset so a
        // following requestStream starts clean.
        unloadAdsLoader();
        unloadStreamManager();
        unloadVideoStreamPlayer();
        removeDaiContainer();

        if (streamDisplayContainer != null) {
            streamDisplayContainer.unregisterAllFriendlyObstructions();
            streamDisplayContainer = null;
        }

        LifecycleManager.getInstance().removeListener(this);

        wasInAdBreak = false;
    }

    void unload() {
        // Final teardown. After reset, the OMID subscription and the stored obstructions are
        // dropped, and the factory, player and view references are cleared, leaving nothing for
        // another requestStream to use.
        reset();

        omid.removeListener(this);
        friendlyObstructionList.clear();

        imaSdkFactory = null;
        player = null;
        webview = null;
    }
}
