/*
 * Connects the native Player API to a JavaScript object named player that runs inside a web view.
 * Commands become script strings sent through JavaScript.execute, while most getters return fields
 * that event processors, registered in the constructor, update as PlayerEventDispatcher delivers
 * player events. Queries that need live values run a script and parse its string result before
 * passing it to a callback. A new source first goes through a chain of asynchronous preprocessors,
 * seeded with the metrics controller, and is then serialized to JSON for the script. Enabled
 * integrations such as native IMA are reset on each setSource and destroyed in destroy.
 */
package com.valsafen.android.internal.player;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.abr.Abr;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.DurationChangeEvent;
import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.api.event.player.ErrorEvent;
import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.RateChangeEvent;
import com.valsafen.android.api.event.player.ReadyStateChangeEvent;
import com.valsafen.android.api.event.player.SeekedEvent;
import com.valsafen.android.api.event.player.SeekingEvent;
import com.valsafen.android.api.event.player.SourceChangeEvent;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.api.metrics.Metrics;
import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.api.player.PreloadType;
import com.valsafen.android.api.player.ReadyState;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.source.analytics.AnalyticsIntegration;
import com.valsafen.android.api.source.analytics.MoatOptions;
import com.valsafen.android.api.timerange.TimeRanges;
import com.valsafen.android.api.verizonmedia.VerizonMedia;
import com.valsafen.android.api.vr.VR;
import com.valsafen.android.api.yospace.Yospace;
import com.valsafen.android.internal.InternalValsaFenDestroyedException;
import com.valsafen.android.internal.abr.ABRImpl;
import com.valsafen.android.internal.ads.AdsImpl;
import com.valsafen.android.internal.cache.SegmentDownloadHelper;
import com.valsafen.android.internal.contentprotection.ContentProtectionIntegrationFactoryBridge;
import com.valsafen.android.internal.contentprotection.integration.ContentProtectionIntegrationInitProvider;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.global.ValsaFenGlobalImpl;
import com.valsafen.android.internal.integrations.Integration;
import com.valsafen.android.internal.metrics.MetricsController;
import com.valsafen.android.internal.module.google_ima.GoogleImaIntegration;
import com.valsafen.android.internal.player.track.mediatrack.list.AudioTrackListImpl;
import com.valsafen.android.internal.player.track.mediatrack.list.MediaTrackListImpl;
import com.valsafen.android.internal.player.track.mediatrack.list.VideoTrackListImpl;
import com.valsafen.android.internal.player.track.texttrack.list.TextTrackListImpl;
import com.valsafen.android.internal.source.AgamaAnalyticsManager;
import com.valsafen.android.internal.source.dai.DaiManager;
import com.valsafen.android.internal.source.moat.MoatAnalyticsManager;
import com.valsafen.android.internal.timerange.TimeRangesFactory;
import com.valsafen.android.internal.util.DateUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONArray;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;
import com.valsafen.android.internal.util.webinterceptor.WebInterceptorGroup;
import com.valsafen.android.internal.verizonmedia.VerizonMediaImpl;
import com.valsafen.android.internal.vr.VRImpl;
import com.valsafen.android.internal.webview.CustomWebView;
import com.valsafen.android.internal.yospace.YospaceImpl;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Stack;

/**
 * Also registered as the owner of its own event processors and listeners, because every dispatcher
 * call below passes this as the target.
 */
public class PlayerImpl implements Player, InternalEventDispatcher<PlayerEvent> {
    private static final String TAG = "ValsaFen";

    // The name of this object in the JavaScript engine
    protected static final String JS_OBJECT_NAME = "player";

    /**
     * Track lists share the event dispatcher and own mirroring maps, which are cleared together
     * whenever the source changes.
     */
    @NonNull private final MediaTrackListImpl<VideoQuality> videoTracks;
    @NonNull private final MediaTrackListImpl<AudioQuality> audioTracks;
    @NonNull private final TextTrackListImpl textTracks;
    /**
     * Created once in the constructor and returned as is by getAds, so callers always get the same
     * instance.
     */
    private final AdsImpl ads;
    private final ABRImpl abr;
    private final VRImpl vr;
    /**
     * Holds whatever maybeCreateYospace returns, which is null here, so stop skips destroySession
     * and getYospace returns null.
     */
    @Nullable private YospaceImpl yospace;
    @Nullable private VerizonMediaImpl verizonMedia;

    /**
     * Mirrors the value last passed to setAutoplay; setSource and setSrc read it to decide whether
     * to call play right after loading.
     */
    private boolean autoplay = false;
    /**
     * Stays 0.0 until the first DURATIONCHANGE event arrives.
     */
    private double duration = 0.0;
    private String error;
    private SourceDescription source = null;
    /**
     * Starts at 1.0, is replaced by the value read from the script during construction, and after
     * that changes only on VOLUMECHANGE, not in setVolume.
     */
    private double volume = 1.0;
    private boolean ended = false;
    private boolean paused = true;
    private boolean muted = false;
    private PreloadType preload = PreloadType.AUTO;
    /**
     * Updated only by READYSTATECHANGE events, so it reads HAVE_NOTHING until the script reports
     * otherwise.
     */
    private ReadyState readyState = ReadyState.HAVE_NOTHING;
    private boolean seeking = false;
    /**
     * Starts at 0.0 rather than a normal rate and changes only on RATECHANGE; setPlaybackRate does
     * not write it.
     */
    private double playbackRate = 0.0;
    private MetricsController metricsController;
    /**
     * Preprocessors applied to each new source in setSource; they are copied onto a stack there,
     * so the last one added runs first.
     */
    private List<AsyncSourceChangePreProcessor> sourceMutators = new ArrayList<>();
    /**
     * Holds only integrations whose isEnabled returned true when added; each one is reset per
     * setSource, asked about background resume and destroyed in destroy.
     */
    private List<Integration> integrations = new ArrayList<>();

    // configuration
    private final ValsaFenConfig playerConfig;

    @Nullable private MoatAnalyticsManager moatAnalytics;
    @Nullable private AgamaAnalyticsManager agamaAnalytics;

    /**
     * Every command and query runs through this executor against the object named by
     * JS_OBJECT_NAME.
     */
    protected final JavaScript javaScript;
    private final PlayerEventDispatcher playerEventDispatcher;
    /**
     * Stays null if the shared global instance reported it was destroyed during construction;
     * destroy checks for null before using it.
     */
    private ContentProtectionIntegrationFactoryBridge contentProtectionIntegrationBridge;

    /**
     * Setup order matters: the metrics controller is created and added to sourceMutators before
     * any source can be set, and the event processors are attached before the initial muted and
     * volume reads, so later events overwrite those values.
     */
    public PlayerImpl(
            CustomWebView customWebView,
            JavaScript javaScript,
            PlayerEventDispatcher playerEventDispatcher,
            ValsaFenConfig playerConfig,
            WebInterceptorGroup applicationInterceptors
    ) {
        this.javaScript = javaScript;
        this.playerEventDispatcher = playerEventDispatcher;
        this.playerConfig = playerConfig;

        // Track lists are built before the event processors are attached, because the SOURCECHANGE
        // processor clears their mirroring maps.
        this.videoTracks = new VideoTrackListImpl(playerEventDispatcher);
        this.audioTracks = new AudioTrackListImpl(playerEventDispatcher);
        this.textTracks = new TextTrackListImpl(playerEventDispatcher, javaScript);

        this.ads = new AdsImpl(javaScript, playerEventDispatcher);
        maybeInitialiseSpotx();

        // VR is always created, so getVR is non-null despite its Nullable annotation.
        this.abr = new ABRImpl(javaScript);
        this.vr = maybeCreateVR();
        this.yospace = maybeCreateYospace();
        this.verizonMedia = maybeCreateVerizonMedia();

        // Must run before destroy, getMetrics or requestMetrics, which use metricsController
        // without a null check.
        initialiseMetrics();

        attachEventProcessors();
        // Asks the script for its current muted and volume, replacing the field defaults before
        // any event arrives.
        updateValuesStoredInCookies();

        // DRM support needs the Context of the web view to reach the shared global instance.
        initialiseDrm(customWebView);

        maybeInitialiseExoPlayerView(customWebView, applicationInterceptors);
        maybeInitialiseMoat(customWebView);
        maybeInitialiseAgama(customWebView);
        maybeInitialiseDai(customWebView);
        // IMA is last so that it sees the finished player, and it is the only step here that can
        // add an integration.
        maybeInitialiseIMA(playerConfig, customWebView);
    }

    /**
     * Disabled integrations are dropped, so they never receive reset, destroy or the background
     * resume question.
     */
    private void addIntegration(Integration integration) {
        if (!integration.isEnabled()) {
            return;
        }
        integrations.add(integration);
    }

    /**
     * Each processor copies one value from an incoming event into a field, which lets the getters
     * answer without a script round trip.
     */
    private void attachEventProcessors() {
        this.playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.SOURCECHANGE, new EventProcessor<SourceChangeEvent>() {
            @Override
            public void handle(SourceChangeEvent event, ExceptionPrintingJSONObject jsonObject) {
                // A new source clears all three track mirroring maps and the ended flag, so state
                // from the previous media does not carry over.
                resetMirroringMaps();
                ended = false;
            }
        });

        this.playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.DURATIONCHANGE, new EventProcessor<DurationChangeEvent>() {
            @Override
            public void handle(DurationChangeEvent event, ExceptionPrintingJSONObject jsonObject) {
                duration = event.getDuration();
            }
        });

        this.playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.VOLUMECHANGE, new EventProcessor<VolumeChangeEvent>() {
            @Override
            public void handle(VolumeChangeEvent event, ExceptionPrintingJSONObject jsonObject) {
                volume = event.getVolume();
                // muted is read from the raw event JSON rather than from the typed event, and a
                // single VOLUMECHANGE updates both fields together.
                muted = jsonObject.getBoolean("muted");
            }
        });

        this.playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.ENDED, new EventProcessor<EndedEvent>() {
            @Override
            public void handle(EndedEvent event, ExceptionPrintingJSONObject jsonObject) {
                // ended is set to true here and cleared on play, seeking and source change.
                ended = true;
            }
        });

        this.playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.PAUSE, new EventProcessor<PauseEvent>() {
            @Override
            public void handle(PauseEvent event, ExceptionPrintingJSONObject jsonObject) {
                paused = true;
            }
        });

        this.playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.PLAY, new EventProcessor<PlayEvent>() {
            @Override
            public void handle(PlayEvent event, ExceptionPrintingJSONObject jsonObject) {
                // A PLAY event clears both paused and ended, so replay after the end reports as
                // playing and not ended.
                paused = false;
                ended = false;
            }
        });

        this.playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.READYSTATECHANGE, new EventProcessor<ReadyStateChangeEvent>() {
            @Override
            public void handle(ReadyStateChangeEvent event, ExceptionPrintingJSONObject jsonObject) {
                readyState = event.getReadyState();
            }
        });

        this.playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.SEEKING, new EventProcessor<SeekingEvent>() {
            @Override
            public void handle(SeekingEvent event, ExceptionPrintingJSONObject jsonObject) {
                // Seeking also clears ended, so seeking back from the end makes isEnded false
                // before SEEKED arrives.
                seeking = true;
                ended = false;
            }
        });

        this.playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.SEEKED, new EventProcessor<SeekedEvent>() {
            @Override
            public void handle(SeekedEvent event, ExceptionPrintingJSONObject jsonObject) {
                seeking = false;
            }
        });

        this.playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.RATECHANGE, new EventProcessor<RateChangeEvent>() {
            @Override
            public void handle(RateChangeEvent event, ExceptionPrintingJSONObject jsonObject) {
                playbackRate = event.getPlaybackRate();
            }
        });

        this.playerEventDispatcher.addEventProcessor(this, PlayerEventTypes.ERROR, new EventProcessor<ErrorEvent>() {
            @Override
            public void handle(ErrorEvent event, ExceptionPrintingJSONObject jsonObject) {
                // Keeps only the latest error string; nothing shown here clears it on a later
                // source change.
                error = event.getError();
            }
        });
    }

    /**
     * Get the global moat configuration from the player config.
     * @return  the global moat configuration, null if none provided.
     */
    @Nullable
    private MoatOptions getGlobalMoatConfiguration()
    {
        // Scans the configured analytics descriptions in order and stops at the first MOAT entry,
        // so a second MOAT entry is ignored.
        for (AnalyticsDescription description : this.playerConfig.getAnalytics()) {
            if (description.getIntegration() == AnalyticsIntegration.MOAT) {
                // The cast relies on a MOAT integration entry being a MoatOptions instance.
                return (MoatOptions) description;
            }
        }
        // Reached when the list has no MOAT entry, including when it is empty.
        return null;
    }

    private void initialiseDrm(CustomWebView customWebView) {
        try {
            // Throws InternalValsaFenDestroyedException if the shared global instance is already
            // destroyed, and this method catches it.
            ValsaFenGlobalImpl tpGlobal = ValsaFenGlobalImpl.getSharedInstance(customWebView.getAsView().getContext());
            ContentProtectionIntegrationInitProvider contentProtectionIntegrationInitProvider = tpGlobal.getContentProtectionIntegrationInitProvider();
            // The bridge uses the same JavaScript executor as the player, so DRM calls go to the
            // same web view.
            this.contentProtectionIntegrationBridge = new ContentProtectionIntegrationFactoryBridge(javaScript, contentProtectionIntegrationInitProvider);
        } catch (InternalValsaFenDestroyedException ignored) {
        }
    }

    private void initialiseMetrics()
    {
        // initialise the metrics controller and
        // add it to the pre processor chain
        this.metricsController = new MetricsController(this);
        // The metrics controller acts as a source preprocessor, so it sees each SourceDescription
        // before it reaches the script.
        sourceMutators.add(this.metricsController);
    }

    /**
     * Registers a native segment download helper with the web view under the name
     * valsafenNativeSegmentDownloader, so script code can call into it by that name.
     */
    private void initialiseSegmentDownloadHelper(Context context) {
        SegmentDownloadHelper segmentDownloadHelper = new SegmentDownloadHelper(getJavaScript(), context);
        getJavaScript().addJavaScriptInterface(segmentDownloadHelper, "valsafenNativeSegmentDownloader");
    }

    /**
     * Always returns a new VRImpl; no config check is made.
     */
    private VRImpl maybeCreateVR() {
        return new VRImpl(playerEventDispatcher, javaScript);
    }

    private void maybeInitialiseMoat(CustomWebView customWebView)
    {
        // Intentionally left blank.
    }

    private void maybeInitialiseAgama(CustomWebView customWebView)
    {
        // Intentionally left blank.
    }

    /**
     * Returning null keeps the yospace field null for the life of the player.
     */
    private YospaceImpl maybeCreateYospace() {
        return null;
    }

    /**
     * Returning null means getVerizonMedia always logs and returns null.
     */
    private VerizonMediaImpl maybeCreateVerizonMedia() {
        return null;
    }

    private void maybeInitialiseDai(CustomWebView customWebView) {
        try {
            // If the view reports the SDK was destroyed, DAI setup is skipped silently.
            new DaiManager(customWebView.getAsView(), this, javaScript);
        } catch (InternalValsaFenDestroyedException ignored) {
        }
    }

    private void maybeInitialiseIMA(ValsaFenConfig playerConfig, CustomWebView customWebView) {
        // Each level is checked for null in turn, so a config without ads, or ads without IMA
        // settings, skips native IMA without error.
        if (playerConfig.getAds() != null && playerConfig.getAds().googleImaConfiguration() != null && playerConfig.getAds().googleImaConfiguration().usingNativeIma()) {
            try {
                // The IMA integration gets the parent of the web view as a ViewGroup, which
                // assumes the web view is already attached inside a ViewGroup.
                GoogleImaIntegration googleImaIntegration = new GoogleImaIntegration(this, (ViewGroup) customWebView.getAsView().getParent());
                addIntegration(googleImaIntegration);
            } catch (InternalValsaFenDestroyedException ignored) {
            }
        }
    }

    private void maybeInitialiseSpotx() {
        // Intentionally left blank.
    }

    private void maybeInitialiseExoPlayerView(CustomWebView customWebView, WebInterceptorGroup applicationInterceptors) {
        // Intentionally left blank.
    }

    /**
     * Recursive method to pre process the given source with the pre processors
     * that are still on the remainingMutators stack.
     * Once all the mutators have been processed, the result callback is invoked.
     *
     * @param description           the description to mutate
     * @param remainingMutators     the set of mutators that have to be processed
     * @param resultCallback        the result handler
     */
    private void mutateRec(SourceDescription description,
                           Stack<AsyncSourceChangePreProcessor> remainingMutators,
                           RequestCallback<SourceDescription> resultCallback)
    {
        // An empty stack ends the chain; with no preprocessors, the original description goes
        // straight to resultCallback.
        if (remainingMutators.isEmpty()) {
            // all mutators have been processed,
            // invoke the result callback...
            resultCallback.handleResult(description);
            return;
        }

        // invoke the next mutator
        remainingMutators.pop().handleNewSource(description,
            new RequestCallback<SourceDescription>() {
                @Override
                public void handleResult(SourceDescription description) {
                    // Recurses with the description the preprocessor returned, so each step sees
                    // the previous step's output. A preprocessor that never calls back stops the
                    // chain, and the source is never sent.
                    mutateRec(description, remainingMutators, resultCallback);
                }
            });
    }

    /**
     * Clear all mirroring maps
     */
    private void resetMirroringMaps() {
        // Clears the map in each track list so that track ids from the old source are not matched
        // with tracks from the new one.
        this.textTracks.resetMirroringMap();
        this.audioTracks.resetMirroringMap();
        this.videoTracks.resetMirroringMap();
    }

    /**
     * Initialise the values that are stored in cookies.
     * The idea here is to immediately read these values from the
     * JavaScript instance instead of an (always outdated) cookie.
     */
    private void updateValuesStoredInCookies()
    {
        // update the muted value
        this.javaScript.execute(JS_OBJECT_NAME + ".muted", volume -> {
            // The callback argument named volume actually holds the muted string;
            // Boolean.parseBoolean gives true only for "true", ignoring case.
            PlayerImpl.this.muted = Boolean.parseBoolean(volume);
        });

        // update the volume value
        this.javaScript.execute(JS_OBJECT_NAME + ".volume", volume -> {
            try {
                // A non-numeric result leaves volume unchanged, for example at the default 1.0.
                PlayerImpl.this.volume = Double.parseDouble(volume);
            } catch (NumberFormatException _e) {
            }
        });
    }

    @Override
    public <T extends com.valsafen.android.api.event.player.PlayerEvent> void addEventListener(
            EventType<T> type, EventListener<? super T> listener) {
        this.playerEventDispatcher.addEventListener(this, type, listener);
    }

    /**
     * Resets the metrics timer before the shared destroy, which runs with no callback.
     */
    public void destroy() {
        metricsController.resetMetricsTimer();
        this.destroy(null);
    }

    @Override
    @NonNull
    public Abr getAbr() {
        return abr;
    }

    @Override
    @NonNull
    public Ads getAds() {
        return ads;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    @Override
    public String getError() {
        return this.error;
    }

    @Override
    public String getJsRef() {
        // Returns the same literal as JS_OBJECT_NAME, so script code built elsewhere from this
        // reference targets the same object.
        return "player";
    }

    public JavaScript getJavaScript() {
        return javaScript;
    }

    @Override
    @Nullable
    public Metrics getMetrics() {
        // Delegates to the controller; it may hold data from the last update, so use
        // requestMetrics for fresh values.
        return this.metricsController.getMetrics();
    }

    @Override
    public double getPlaybackRate() {
        return this.playbackRate;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }

    @Override
    @NonNull
    public PreloadType getPreload() {
        return this.preload;
    }

    @Override
    @NonNull
    public ReadyState getReadyState() {
        return this.readyState;
    }

    @Override
    public SourceDescription getSource() {
        return this.source;
    }

    @Override
    public String getSrc() {
        // Reads the src of the first typed source. A null source or null sources list gives an
        // empty string instead of an exception.
        try {
            // Possibly NullPointerException may be thrown here
            return ((TypedSource) source.getSources().get(0)).getSrc();
        } catch (NullPointerException e) {
            return "";
        }
    }

    @Override
    @Nullable
    public VR getVR() {
        return this.vr;
    }

    @Override
    @Nullable
    public VerizonMedia getVerizonMedia() {
        // Logs an error on every call, because the field is always null here.
        Log.e(TAG, "trying to do getVerizonMedia(), but VerizonMedia feature is not enabled in this build. Returning null.");
        return this.verizonMedia;
    }

    @Override
    public double getVolume() {
        return this.volume;
    }

    @Override
    @Nullable
    public Yospace getYospace() {
        // Logs an error on every call, because maybeCreateYospace always leaves the field null.
        Log.e(TAG, "trying to do getYospace(), but Yospace feature is not enabled in this build. Returning null.");
        return this.yospace;
    }

    @Override
    public boolean isAutoplay() {
        return this.autoplay;
    }

    @Override
    public boolean isEnded() {
        return this.ended;
    }

    @Override
    public boolean isMuted() {
        return this.muted;
    }

    @Override
    public boolean isPaused() {
        return this.paused;
    }

    @Override
    public boolean isSeeking() {
        return this.seeking;
    }

    @Override
    public void pause() {
        this.pause(null);
    }

    @Override
    public void play() {
        this.play(null);
    }

    @Override
    public <T extends com.valsafen.android.api.event.player.PlayerEvent> void removeEventListener(
            EventType<T> type, EventListener<? super T> listener) {
        this.playerEventDispatcher.removeEventListener(this, type, listener);
    }

    @Override
    public void requestBuffered(final RequestCallback<TimeRanges> callback) {
        // The script converts the buffered TimeRanges into an array, because a TimeRanges object
        // cannot be returned as a string directly.
        this.javaScript.execute("AndroidSdkSerializer.timeRangesToArray(" + JS_OBJECT_NAME + ".buffered)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (callback != null) {
                    // Parsing and conversion run only when a callback is given; with a null
                    // callback the script still runs and the result is dropped.
                    ExceptionPrintingJSONArray jsonArray = new ExceptionPrintingJSONArray(value);
                    TimeRanges ranges = TimeRangesFactory.createTimeRanges(jsonArray.getInternalJsonArray());
                    callback.handleResult(ranges);
                }
            }
        });
    }

    @Override
    public void requestCurrentProgramDateTime(final RequestCallback<Date> callback) {
        // getTime() returns milliseconds since the epoch, which DateUtil.parseDate then turns into
        // a Date.
        this.javaScript.execute(JS_OBJECT_NAME + ".currentProgramDateTime.getTime()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (callback != null) {
                    callback.handleResult(DateUtil.parseDate(value));
                }
            }
        });
    }

    @Override
    public void requestCurrentTime(final RequestCallback<Double> callback) {
        this.javaScript.execute(JS_OBJECT_NAME + ".currentTime", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (callback != null) {
                    // Starts at 0.0, so a null or non-numeric result is reported as time 0.0. For
                    // example "12.5" gives 12.5, while "NaN" also parses and is passed on as NaN.
                    double currentTime = 0.0;
                    try {
                        if (value != null) {
                            currentTime = Double.parseDouble(value);
                        }
                    } catch (NumberFormatException _e) {
                    }

                    callback.handleResult(currentTime);
                }
            }
        });
    }

    /**
     * Request the player for new metrics data.
     *
     * @param callback  the callback handler to receive the Metrics object when it is ready.
     */
    @Override
    public void requestMetrics(RequestCallback<Metrics> callback)
    {
        // Unlike the other request methods, which ignore a null callback, this one rejects it at
        // once.
        if ( callback == null ) {
            throw new IllegalArgumentException("The given callback cannot be null.");
        }
        // The controller gathers fresh data and calls the callback once the Metrics object is
        // ready.
        metricsController.updateMetrics(callback);
    }

    @Override
    public void requestPlayed(final RequestCallback<TimeRanges> callback) {
        // Same conversion as requestBuffered, but for the played ranges.
        this.javaScript.execute("AndroidSdkSerializer.timeRangesToArray(" + JS_OBJECT_NAME + ".played)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (callback != null) {
                    ExceptionPrintingJSONArray jsonArray = new ExceptionPrintingJSONArray(value);
                    TimeRanges ranges = TimeRangesFactory.createTimeRanges(jsonArray.getInternalJsonArray());
                    callback.handleResult(ranges);
                }
            }
        });
    }

    @Override
    public void requestSeekable(final RequestCallback<TimeRanges> callback) {
        // Same conversion as requestBuffered, but for the seekable ranges.
        this.javaScript.execute("AndroidSdkSerializer.timeRangesToArray(" + JS_OBJECT_NAME + ".seekable)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (callback != null) {
                    ExceptionPrintingJSONArray jsonArray = new ExceptionPrintingJSONArray(value);
                    TimeRanges ranges = TimeRangesFactory.createTimeRanges(jsonArray.getInternalJsonArray());
                    callback.handleResult(ranges);
                }
            }
        });
    }

    @Override
    public void requestVideoHeight(final RequestCallback<Integer> callback) {
        this.javaScript.execute(JS_OBJECT_NAME + ".videoHeight", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (callback != null) {
                    int videoHeight = 0;
                    try {
                        // Integer.parseInt throws NumberFormatException for null, decimal or empty
                        // input, so "720" gives 720 while "720.0" or null gives 0.
                        videoHeight = Integer.parseInt(value);
                    } catch (NumberFormatException _e) {
                    }

                    callback.handleResult(videoHeight);
                }
            }
        });
    }

    @Override
    public void requestVideoWidth(final RequestCallback<Integer> callback) {
        this.javaScript.execute(JS_OBJECT_NAME + ".videoWidth", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (callback != null) {
                    int videoWidth = 0;
                    // Same parsing as requestVideoHeight: "1280" gives 1280, and anything not an
                    // integer leaves 0.
                    try {
                        videoWidth = Integer.parseInt(value);
                    } catch (NumberFormatException _e) {
                    }

                    callback.handleResult(videoWidth);
                }
            }
        });
    }

    @Override
    public void setAutoplay(boolean autoplay) {
        this.setAutoplay(autoplay, null);
    }

    @Override
    public void setCurrentProgramDateTime(Date currentTime) {
        this.setCurrentProgramDateTime(currentTime, null);
    }

    @Override
    public void setCurrentTime(double currentTime) {
        this.setCurrentTime(currentTime, null);
    }

    @Override
    public void setMuted(boolean muted) {
        this.setMuted(muted, null);
    }

    @Override
    public void setPlaybackRate(double rate) {
        this.setPlaybackRate(rate, null);
    }

    @Override
    public void setPreload(PreloadType preload) {
        this.setPreload(preload, null);
    }

    @Override
    public void setSource(SourceDescription status) {
        this.setSource(status, null);
    }

    @Override
    public void setSrc(String mediaUrl) {
        this.setSrc(mediaUrl, null);
    }

    @Override
    public void setVolume(double volume) {
        this.setVolume(volume, null);
    }

    /**
     * Returns true as soon as one integration asks to resume after the app returns from
     * background, and false for an empty list.
     */
    public boolean shouldContinuePlayback() {
        for (Integration integration : integrations) {
            if (integration.shouldResumeAfterBackground()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void stop() {
        this.stop(null);
    }

    @Override
    @NonNull
    public MediaTrackListImpl<AudioQuality> getAudioTracks() {
        return audioTracks;
    }

    @Override
    @NonNull
    public TextTrackListImpl getTextTracks() {
        return textTracks;
    }

    @Override
    @NonNull
    public MediaTrackListImpl<VideoQuality> getVideoTracks() {
        return videoTracks;
    }

    @Override
    public void pause(DoneCallback callback) {
        // The callback is passed straight to execute and runs when the script finishes; the paused
        // field changes only on the PAUSE event.
        this.javaScript.execute(JS_OBJECT_NAME + ".pause()", callback);
    }

    @Override
    public void play(DoneCallback callback) {
        this.javaScript.execute(JS_OBJECT_NAME + ".play()", callback);
    }

    @Override
    public void setAutoplay(boolean autoplay, DoneCallback callback) {
        // The local flag is set at once, so a setSource called before the script runs still sees
        // the new autoplay value.
        this.autoplay = autoplay;
        this.javaScript.execute(JS_OBJECT_NAME + ".autoplay = " + String.valueOf(autoplay), callback);
    }

    @Override
    public void setCurrentProgramDateTime(Date currentTime, DoneCallback callback) {
        // The string from DateUtil.stringifyDate is placed directly as the right-hand side of the
        // script assignment.
        this.javaScript.execute(JS_OBJECT_NAME + ".currentProgramDateTime = " + DateUtil.stringifyDate(currentTime), callback);
    }

    @Override
    public void setCurrentTime(double currentTime, final DoneCallback callback) {
        // The double is appended with Java formatting, so 30.0 becomes "30.0", a valid script
        // number.
        this.javaScript.execute(JS_OBJECT_NAME + ".currentTime = " + currentTime, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // The script result is discarded and only completion is reported, so a null
                // callback skips reporting entirely.
                if (callback != null) {
                    callback.handleResult();
                }
            }
        });
    }

    @Override
    public void setMuted(boolean muted, DoneCallback callback) {
        // Sets the field at once; the next VOLUMECHANGE event then replaces it with the value the
        // script reports.
        this.muted = muted;
        this.javaScript.execute(JS_OBJECT_NAME + ".muted = " + String.valueOf(muted), callback);
    }

    @Override
    public void setPlaybackRate(double rate, DoneCallback callback) {
        // Only the script is updated; getPlaybackRate changes once the RATECHANGE event comes
        // back.
        this.javaScript.execute(JS_OBJECT_NAME + ".playbackRate = " + rate, callback);
    }

    @Override
    public void setPreload(PreloadType preload, DoneCallback callback) {
        // The preload type string goes inside single quotes as a script string; the field is
        // updated after the command is sent, not after it completes.
        this.javaScript.execute(JS_OBJECT_NAME + ".preload = '" + preload.getType() + "'", callback);
        this.preload = preload;
    }

    @Override
    public void setSource(SourceDescription description, @Nullable final DoneCallback doneCallback) {
        Stack<AsyncSourceChangePreProcessor> stack = new Stack<>();
        // Copying into a fresh stack keeps sourceMutators intact for the next call; popping runs
        // them in reverse order, so a list [A, B] runs B first and then A.
        stack.addAll(sourceMutators);
        // Integrations are reset before preprocessing starts, so they are ready for the new source
        // before it reaches the script.
        for (Integration integration : integrations) {
            integration.reset();
        }
        mutateRec(description, stack, new RequestCallback<SourceDescription>() {
            @Override
            public void handleResult(SourceDescription description) {
                // Serializes the final description from the chain, not the description originally
                // passed in.
                String jsonSource = ValsaFenSerializer.toJson(description);
                javaScript.execute("valsafenSdkUtils." + "setSource(" + jsonSource + ")", doneCallback);
                // play is sent right after the setSource command on the same executor.
                if (autoplay) {
                    PlayerImpl.this.play();
                }
                // The source field changes only when the chain completes, so getSource returns the
                // previous source until every preprocessor has called back.
                source = description;
            }
        });
    }

    @Override
    public void setSrc(String mediaUrl, DoneCallback callback) {
        // quote the url as a JavaScript string literal so that it cannot break out of the assignment
        this.javaScript.execute(JS_OBJECT_NAME + ".src = " + JSONObject.quote(mediaUrl), callback);
        // Unlike setSource, this skips the preprocessors and integration resets, and stores a
        // description built from the URL alone.
        this.source = new SourceDescription(mediaUrl);
        // As in setSource, autoplay sends play right after the new src is set.
        if (autoplay) {
            this.play();
        }
    }

    @Override
    public void setVolume(double volume, DoneCallback callback) {
        // The volume field is not written here; it follows the VOLUMECHANGE event.
        this.javaScript.execute(JS_OBJECT_NAME + ".volume = " + volume, callback);
    }

    @Override
    public void stop(DoneCallback callback) {
        // The stop command is sent first; any Yospace session is then ended.
        this.javaScript.execute(JS_OBJECT_NAME + ".stop()", callback);

        if (this.yospace != null)
            this.yospace.destroySession();
    }

    public void destroy(DoneCallback callback) {
        // The bridge is null if DRM setup was skipped during construction.
        if (contentProtectionIntegrationBridge != null) {
            contentProtectionIntegrationBridge.onDestroy();
        }

        // Integrations are destroyed but stay in the list, so later calls such as
        // shouldContinuePlayback still reach them.
        for (Integration integration : integrations) {
            integration.destroy();
        }

        // The callback runs after the bridge and all integrations have been torn down, and only if
        // one was given.
        if (callback != null) {
            callback.handleResult();
        }
    }
}
