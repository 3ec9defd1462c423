/*
 * Forwards ad playback events from the player and its ads module to a Moat video-ad tracker.
 * handleNewSource picks the options (the global ones first, otherwise the source's MOAT analytics
 * entry) and starts, restarts or stops the tracker. Once started, each ad-break begin registers an
 * ad-begin processor; a linear IMA ad whose first wrapper ad system is GDFP starts tracking and
 * attaches the per-ad quartile, playback and volume processors, and ad end or ad-break end tears
 * these down again. Every registration is recorded in eventProcessors so that stop can remove all
 * of them. Events are reported only after an asynchronous current-time request returns.
 */
package com.valsafen.android.internal.source.moat;

import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.valsafen.android.api.ads.GoogleImaAd;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdBeginEvent;
import com.valsafen.android.api.event.ads.AdBreakBeginEvent;
import com.valsafen.android.api.event.ads.AdBreakEndEvent;
import com.valsafen.android.api.event.ads.AdEndEvent;
import com.valsafen.android.api.event.ads.AdsEventTypes;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.source.analytics.AnalyticsIntegration;
import com.valsafen.android.api.source.analytics.MoatOptions;
import com.valsafen.android.internal.ads.AdsImpl;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.global.ValsaFenGlobalImpl;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.source.moat.reflection.MoatAdEventTypeEnum;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;
import com.valsafen.android.internal.utils.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoatAnalyticsManager implements AsyncSourceChangePreProcessor {

    /**
     * Compared with the first entry of the ad's wrapper ad systems; ads whose first entry differs
     * are not tracked.
     */
    private static final String GDFP_STRING = "GDFP";
    /**
     * Used when the ad reports no positive duration, and multiplied by 1000 before it is passed to
     * the tracker, so 20 becomes 20000.
     */
    private static final int MAX_AD_DURATION = 20;
    /**
     * Reported as the event time when no ad duration is available.
     */
    private static final Integer TIME_UNAVAILABLE = Integer.MIN_VALUE;

    /**
     * Taken from the result of moatHelper.start; start and stop use it to guard against running
     * twice.
     */
    private boolean isRunning;
    /**
     * True only after trackVideoAd accepted the current ad; while it is false, reportEvent drops
     * every event.
     */
    private boolean isTracking;
    /**
     * Set when the ad duration was not available; event times are then reported as TIME_UNAVAILABLE.
     */
    private boolean isTimeAndDurationWorkaroundApplied;

    private final PlayerImpl player;
    private final ValsaFenGlobalImpl valsaFenGlobal;
    /**
     * Null before start and after stop, which is why the asynchronous callbacks check it before
     * use.
     */
    private MoatInterface moatHelper;
    /**
     * When non-null this takes precedence over any MOAT entry in the source's analytics list.
     */
    private final MoatOptions globalMoatOptions;

    /**
     * Each registerEventProcessor call appends one pair here, repeats included, so that
     * unRegisterEventProcessors can remove exactly what was added.
     */
    private HashMap<InternalEventDispatcher, List<Pair<EventType, EventProcessor>>> eventProcessors = new HashMap<>();

    /**
     * Shared by every quartile and playback registration and chooses the tracker event from the
     * event type's name; names that are not listed are ignored.
     */
    private EventProcessor commonEventProcessor = new EventProcessor() {
        @Override
        public void handle(Event event, ExceptionPrintingJSONObject exceptionPrintingJSONObject) {
            switch (event.getType().getName()) {
                case "adfirstquartile":
                    reportEvent(MoatAdEventTypeEnum.AD_EVT_FIRST_QUARTILE);
                    break;
                case "admidpoint":
                    reportEvent(MoatAdEventTypeEnum.AD_EVT_MID_POINT);
                    break;
                case "adthirdquartile":
                    reportEvent(MoatAdEventTypeEnum.AD_EVT_THIRD_QUARTILE);
                    break;
                case "pause":
                    reportEvent(MoatAdEventTypeEnum.AD_EVT_PAUSED);
                    break;
                case "play":
                // Both play and playing map to the playing event, and both ended and error map to
                // the stopped event.
                case "playing":
                    reportEvent(MoatAdEventTypeEnum.AD_EVT_PLAYING);
                    break;
                case "ended":
                case "error":
                    reportEvent(MoatAdEventTypeEnum.AD_EVT_STOPPED);
                    break;
            }
        }
    };

    private EventProcessor<AdBeginEvent> eventProcessorAdBegin = new EventProcessor<AdBeginEvent>() {
        @Override
        public void handle(final AdBeginEvent event, ExceptionPrintingJSONObject exceptionPrintingJSONObject) {
            player.requestCurrentTime(new RequestCallback<Double>() {
                @Override
                public void handleResult(Double time) {
                    // The time request completes later, and stop may have cleared the helper in
                    // the meantime.
                    if (moatHelper == null) {
                        return;
                    }
                    // The cast requires the ad to be a GoogleImaAd; an ad of any other type throws
                    // ClassCastException here.
                    GoogleImaAd googleImaAd = (GoogleImaAd) event.getAd();
                    // All three conditions must hold, otherwise nothing is tracked and no per-ad
                    // processors are attached for this ad.
                    if (googleImaAd.getWrapperAdSystems().size() > 0
                        && googleImaAd.getWrapperAdSystems().get(0).equals(GDFP_STRING)
                        && googleImaAd.getType().equals("linear")) {

                        int duration = ((LinearAd) googleImaAd).getDuration();
                        // Cleared for every new qualifying ad, so a previous ad's missing duration
                        // does not carry over.
                        isTimeAndDurationWorkaroundApplied = false;
                        if (duration <= 0) {
                            // workaround, always duration = 20
                            duration = MAX_AD_DURATION;
                            // Stays set until the ad ends or the next ad begins, and makes every event for the ad report
                            // TIME_UNAVAILABLE in place of the playback time.
                            isTimeAndDurationWorkaroundApplied = true;
                        }

                        // The ids come from the first wrapper ad id and the first wrapper creative
                        // id, so both lists need at least one entry or get(0) throws.
                        Map adIds = new HashMap();
                        adIds.put("level3", googleImaAd.getWrapperAdIds().get(0));
                        adIds.put("level4", googleImaAd.getWrapperCreativeIds().get(0));
                        // For example, a duration of 15 is passed as 15000, and a duration of 0 is
                        // passed as 20000 with the workaround flag set.
                        isTracking = moatHelper.trackVideoAd(adIds, duration * 1000, adHolderView);
                        // The listeners are attached before START is reported, and START passes
                        // reportEvent's check because isTracking is already true at this point.
                        if (isTracking) {
                            attachListeners();
                            reportEvent(MoatAdEventTypeEnum.AD_EVT_START);
                        }
                    }
                }
            });
        }
    };

    /**
     * Registers processors at two levels: each break begin registers the ad-begin processor again,
     * and break end removes it along with all per-ad processors. Each break begin therefore adds
     * one more AD_BEGIN record.
     */
    private void attachAdBreakListeners() {
        final AdsImpl adsImpl = (AdsImpl) player.getAds();
        registerEventProcessor(adsImpl, AdsEventTypes.AD_BREAK_BEGIN, new EventProcessor<AdBreakBeginEvent>() {
            @Override
            public void handle(AdBreakBeginEvent event, ExceptionPrintingJSONObject exceptionPrintingJSONObject) {
                registerEventProcessor(adsImpl, AdsEventTypes.AD_BEGIN, eventProcessorAdBegin);
            }
        });

        registerEventProcessor(adsImpl, AdsEventTypes.AD_BREAK_END, new EventProcessor<AdBreakEndEvent>() {
            @Override
            public void handle(AdBreakEndEvent event, ExceptionPrintingJSONObject exceptionPrintingJSONObject) {
                removeListeners();
            }
        });
    }

    /**
     * Called once for each tracked ad; removeListeners removes this same set plus AD_BEGIN.
     */
    private void attachListeners() {
        final AdsImpl adsImpl = (AdsImpl) player.getAds();
        registerEventProcessor(adsImpl, AdsEventTypes.AD_END, eventProcessorAdEnd);
        registerEventProcessor(adsImpl, AdsEventTypes.AD_FIRST_QUARTILE, commonEventProcessor);
        registerEventProcessor(adsImpl, AdsEventTypes.AD_MIDPOINT, commonEventProcessor);
        registerEventProcessor(adsImpl, AdsEventTypes.AD_THIRD_QUARTILE, commonEventProcessor);
        registerEventProcessor(player, PlayerEventTypes.PAUSE, commonEventProcessor);
        registerEventProcessor(player, PlayerEventTypes.PLAY, commonEventProcessor);
        registerEventProcessor(player, PlayerEventTypes.VOLUMECHANGE, volumeChangeEventProcessor);
        registerEventProcessor(player, PlayerEventTypes.ENDED, commonEventProcessor);
        registerEventProcessor(player, PlayerEventTypes.ERROR, commonEventProcessor);
    }

    private EventProcessor<AdEndEvent> eventProcessorAdEnd = new EventProcessor<AdEndEvent>() {
        @Override
        public void handle(AdEndEvent event, ExceptionPrintingJSONObject exceptionPrintingJSONObject) {
            // Tracking is stopped in the post-execution step rather than first, because
            // reportEvent returns at once when isTracking is false, so COMPLETE would never be
            // sent.
            reportEvent(MoatAdEventTypeEnum.AD_EVT_COMPLETE, new Runnable() {
                @Override
                public void run() {
                    stopTracking();
                    isTimeAndDurationWorkaroundApplied = false; // reset again as the ads is ended
                }
            });
        }
    };

    private EventProcessor<VolumeChangeEvent> volumeChangeEventProcessor = new EventProcessor<VolumeChangeEvent>() {
        @Override
        public void handle(VolumeChangeEvent event, ExceptionPrintingJSONObject exceptionPrintingJSONObject) {
            moatHelper.setPlayerVolume(event.getVolume());
        }
    };

    private View adHolderView;

    /**
     * Nothing is tracked yet; the tracker is started only through handleNewSource.
     */
    public MoatAnalyticsManager(@NonNull View adHolderView, @NonNull PlayerImpl player, MoatOptions moatOptions) {
        this.player = player;
        this.adHolderView = adHolderView;
        this.globalMoatOptions = moatOptions;
        this.valsaFenGlobal = ValsaFenGlobalImpl.getSharedInstance(adHolderView.getContext());
    }

    /**
     * Returns the first MOAT entry in the source's analytics list, or null when the list has none,
     * and assumes that any MOAT-integration description is a MoatOptions.
     */
    private MoatOptions getMoatConfiguration(SourceDescription currentSource) {
        for (AnalyticsDescription analyticsDescription : currentSource.getAnalytics()) {
            if (analyticsDescription.getIntegration() == AnalyticsIntegration.MOAT) {
                return (MoatOptions) analyticsDescription;
            }
        }
        return null;
    }

    private boolean isRunning() {
        return isRunning;
    }

    private boolean isTracking() {
        return isTracking;
    }

    /**
     * Adds the processor to the player's dispatcher and records the pair, creating the list for a
     * dispatcher the first time that dispatcher is seen.
     */
    private void registerEventProcessor(InternalEventDispatcher eventDispatcher, EventType eventType, EventProcessor eventProcessor) {
        player.getPlayerEventDispatcher().addEventProcessor(eventDispatcher, eventType, eventProcessor);
        if (!eventProcessors.containsKey(eventDispatcher)) {
            eventProcessors.put(eventDispatcher, new ArrayList<Pair<EventType, EventProcessor>>());
        }
        eventProcessors.get(eventDispatcher).add(new Pair<EventType, EventProcessor>(eventType, eventProcessor));
    }

    private void removeListeners() {
        final AdsImpl adsImpl = (AdsImpl) player.getAds();
        unRegisterEventProcessor(adsImpl, AdsEventTypes.AD_BEGIN, eventProcessorAdBegin);
        unRegisterEventProcessor(adsImpl, AdsEventTypes.AD_END, eventProcessorAdEnd);
        unRegisterEventProcessor(adsImpl, AdsEventTypes.AD_FIRST_QUARTILE, commonEventProcessor);
        unRegisterEventProcessor(adsImpl, AdsEventTypes.AD_MIDPOINT, commonEventProcessor);
        unRegisterEventProcessor(adsImpl, AdsEventTypes.AD_THIRD_QUARTILE, commonEventProcessor);
        unRegisterEventProcessor(player, PlayerEventTypes.PAUSE, commonEventProcessor);
        unRegisterEventProcessor(player, PlayerEventTypes.PLAY, commonEventProcessor);
        unRegisterEventProcessor(player, PlayerEventTypes.VOLUMECHANGE, volumeChangeEventProcessor);
        unRegisterEventProcessor(player, PlayerEventTypes.ENDED, commonEventProcessor);
        unRegisterEventProcessor(player, PlayerEventTypes.ERROR, commonEventProcessor);
    }

    private void reportEvent(MoatAdEventTypeEnum event) {
        reportEvent(event, null);
    }

    /**
     * Whether tracking is on is checked when the call is made, but the event is sent later from
     * the time callback, and only if the helper still exists then. The time is truncated to an
     * int, so 12.7 is reported as 12. The post-execution step runs on the main thread after the
     * dispatch, and is skipped when the helper was cleared.
     */
    private void reportEvent(final MoatAdEventTypeEnum event, final Runnable postExecution) {
        if (!isTracking()) {
            return;
        }
        player.requestCurrentTime(new RequestCallback<Double>() {
            @Override
            public void handleResult(Double time) {
                if (moatHelper == null) {
                    return;
                }
                // Converting Integer.MIN_VALUE to a double and back with intValue gives exactly
                // Integer.MIN_VALUE.
                if (isTimeAndDurationWorkaroundApplied) time = TIME_UNAVAILABLE.doubleValue();
                moatHelper.dispatchEvent(event, time.intValue());
                if (postExecution != null) {
                    ThreadUtil.postToMainThread(postExecution);
                }
            }
        });
    }

    /**
     * The helper is called only when it exists and is tracking, but the flag is cleared in every
     * case.
     */
    private void stopTracking() {
        if (moatHelper != null && isTracking()) {
            moatHelper.stopTracking();
        }
        isTracking = false;
    }

    /**
     * Does nothing for a dispatcher that has never been registered. It rebuilds the record list
     * without every pair whose type and processor are the same references, which drops repeated
     * records, but the dispatcher removal is called only once.
     */
    private void unRegisterEventProcessor(InternalEventDispatcher eventDispatcher, EventType eventType, EventProcessor eventProcessor) {
        if (eventProcessors.containsKey(eventDispatcher)) {
            List<Pair<EventType, EventProcessor>> eventProcessorPairList = new ArrayList<>();
            player.getPlayerEventDispatcher().removeEventProcessor(eventDispatcher, eventType, eventProcessor);
            for (Pair<EventType, EventProcessor> eventProcessorPair : eventProcessors.get(eventDispatcher)) {
                if (eventProcessorPair.first != eventType || eventProcessorPair.second != eventProcessor) {
                    eventProcessorPairList.add(eventProcessorPair);
                }
            }
            eventProcessors.put(eventDispatcher, eventProcessorPairList);

        }
    }

    /**
     * Removes each recorded pair from the dispatcher, once for each record, and then empties the
     * whole map.
     */
    private void unRegisterEventProcessors() {
        for (Map.Entry<InternalEventDispatcher, List<Pair<EventType, EventProcessor>>> entry : eventProcessors.entrySet()) {
            for (Pair<EventType, EventProcessor> eventProcessorPair : entry.getValue()) {
                player.getPlayerEventDispatcher().removeEventProcessor(entry.getKey(), eventProcessorPair.first, eventProcessorPair.second);
            }
            entry.getValue().clear();
        }
        eventProcessors.clear();
    }

    /**
     * A null source, or one without options from either place, stops the tracker. A running
     * tracker is stopped first because start returns early while running, and the new options
     * would otherwise be ignored.
     */
    @Override
    public void handleNewSource(SourceDescription currentSource, RequestCallback<SourceDescription> sourceRequestCallback) {
        if (currentSource != null) {
            // allow config override from source configuration
            MoatOptions moatOptions = globalMoatOptions;
            if (moatOptions == null) {
                moatOptions = getMoatConfiguration(currentSource);
            }

            if (moatOptions != null) {
                if (isRunning()) {
                    // if already running, restart with new configuration object
                    stop();
                }
                start(moatOptions);
            } else {
                stop();
            }
        } else {
            stop();
        }

        // The callback is always called, with the same source object it was given.
        sourceRequestCallback.handleResult(currentSource);
    }

    /**
     * Synchronized with stop, and returns early while already running.
     */
    protected synchronized void start(@NonNull MoatOptions moatOptions) {
        if (isRunning()) {
            return;
        }

        // start the SDK
        this.moatHelper = new MoatHelper(moatOptions.getNamespace());
        isRunning = moatHelper.start(moatOptions, valsaFenGlobal.getApplication());
        // The ad-break processors are attached whatever moatHelper.start returned.
        attachAdBreakListeners();
    }

    protected synchronized void stop() {
        if (!isRunning()) {
            return;
        }

        // Processors are removed before tracking stops; callbacks still pending find a null
        // moatHelper and return.
        unRegisterEventProcessors();
        stopTracking();
        // Clearing the helper makes time callbacks that are still pending return without
        // dispatching.
        moatHelper = null;
        isRunning = false;
    }
}
