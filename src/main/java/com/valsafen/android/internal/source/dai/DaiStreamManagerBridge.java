/*
 * Carries DAI traffic both ways between DaiManager and page script. On the way out, loadUrl,
 * onAdEvent and onError wrap their data in a DaiStreamData, serialize it to JSON and execute a
 * call on the script's daiAndroidEventHandler object. On the way in, the web view calls the
 * @JavascriptInterface methods off the main thread, so they post their work to the main thread
 * through mainThreadUtil. The exception is requestSnapbackSeekTime, which must return a value
 * directly. unload nulls daiManager, which is why the posted tasks check it.
 */
package com.valsafen.android.internal.source.dai;

import android.webkit.JavascriptInterface;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdProgressInfo;
import com.google.ads.interactivemedia.v3.api.CompanionAd;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.internal.source.google.GoogleAd;
import com.valsafen.android.internal.source.google.GoogleAdPodInfo;
import com.valsafen.android.internal.source.google.GoogleCompanionAd;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.utils.ThreadUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DaiStreamManagerBridge {
    private DaiManager daiManager;
    private JavaScript javaScript;
    private final ThreadUtil mainThreadUtil = ThreadUtil.createMainThreadUtil();
    /**
     * Only these event types reach the script; onAdEvent ignores all others.
     */
    private List<AdEvent.AdEventType> forwardableEvents = new ArrayList<>(Arrays.asList(
            AdEvent.AdEventType.AD_BREAK_STARTED,
            AdEvent.AdEventType.AD_BREAK_ENDED,
            AdEvent.AdEventType.AD_PERIOD_STARTED,
            AdEvent.AdEventType.AD_PERIOD_ENDED,
            AdEvent.AdEventType.AD_PROGRESS,
            AdEvent.AdEventType.CUEPOINTS_CHANGED,
            AdEvent.AdEventType.CLICKED,
            AdEvent.AdEventType.STARTED,
            AdEvent.AdEventType.FIRST_QUARTILE,
            AdEvent.AdEventType.MIDPOINT,
            AdEvent.AdEventType.THIRD_QUARTILE,
            AdEvent.AdEventType.COMPLETED));

    /**
     * Name of the script object whose loadUrl, onAdEvent and onError functions receive the
     * serialized data.
     */
    private static final String DAI_ANDROID_EVENT_HANDLER = "daiAndroidEventHandler";

    DaiStreamManagerBridge(DaiManager daiManager, JavaScript javaScript) {
        this.daiManager = daiManager;
        this.javaScript = javaScript;
    }

    /**
     * Copies only the resource value, height and width into each GoogleCompanionAd; its other
     * constructor arguments stay null.
     */
    private List<GoogleCompanionAd> extractCompanionAds(List<CompanionAd> companionAds) {
        List<GoogleCompanionAd> toReturn = new ArrayList<>();

        for (CompanionAd companionAd : companionAds) {
            toReturn.add(new GoogleCompanionAd(null, companionAd.getResourceValue(),
                    null, companionAd.getHeight(), companionAd.getWidth()));
        }

        return toReturn;
    }

    @SuppressWarnings("deprecation")
    private GoogleAd extractDaiAd(Ad ad) {
        if (ad == null) {
            return null;
        }

        return new GoogleAd(
                ad.getAdId(),
                new GoogleAdPodInfo(ad.getAdPodInfo()),
                ad.getAdSystem(),
                ad.getAdvertiserName(),
                null,
                extractCompanionAds(ad.getCompanionAds()),
                ad.getCreativeId(),
                ad.getCreativeAdId(),
                ad.getDealId(),
                ad.getDescription(),
                ad.getDuration(),
                ad.getTitle(),
                ad.getUniversalAdIdRegistry(),
                ad.getUniversalAdIdValue(),
                ad.getVastMediaHeight(),
                ad.getVastMediaWidth(),
                ad.getAdWrapperIds(),
                ad.getAdWrapperSystems(),
                ad.getAdWrapperCreativeIds());
    }

    /**
     * Returns null when the stream manager has no progress info to report.
     */
    private DaiAdProgressData extractDaiAdProgressData(AdProgressInfo adProgressInfo) {
        if (adProgressInfo == null) {
            return null;
        }

        return new DaiAdProgressData(adProgressInfo.getAdBreakDuration(), adProgressInfo.getDuration(),
                adProgressInfo.getAdPosition(), adProgressInfo.getCurrentTime(),
                adProgressInfo.getDuration(), adProgressInfo.getTotalAds());
    }

    private List<DaiCuePoint> extractDaiCuePoints(List<CuePoint> cuePoints) {
        List<DaiCuePoint> toReturn = new ArrayList<>();

        for (CuePoint cuePoint : cuePoints) {
            // Start and end seconds are cast to double so they box into DaiCuePoint's Double
            // fields.
            toReturn.add(new DaiCuePoint((double) cuePoint.getStartTime(), (double) cuePoint.getEndTime(), cuePoint.isPlayed()));
        }

        return toReturn;
    }

    /**
     * Each map is read by the keys language, ttml and webvtt. A missing key leaves that
     * DaiSubtitle field null.
     */
    private List<DaiSubtitle> extractSubtitles(List<HashMap<String, String>> subtitles) {
        List<DaiSubtitle> toReturn = new ArrayList<>();

        for (HashMap<String, String> subtitle : subtitles) {
            toReturn.add(new DaiSubtitle(subtitle.get("language"), subtitle.get("ttml"),
                    subtitle.get("webvtt")));
        }

        return toReturn;
    }

    void loadUrl(String url, List<HashMap<String, String>> subtitles) {
        DaiStreamData data = DaiStreamDataFactory.createDaiLoadedStreamData(url, extractSubtitles(subtitles));
        // Produces a script call of the form daiAndroidEventHandler.loadUrl({...}); carrying the
        // URL and subtitles.
        javaScript.execute(DAI_ANDROID_EVENT_HANDLER + ".loadUrl(" +
                ValsaFenSerializer.toJson(data) + ");");
    }

    void onAdEvent(AdEvent.AdEventType eventType, StreamManager streamManager, Ad ad) {
        // Unlisted event types are dropped here, before any stream manager data is read.
        if (!forwardableEvents.contains(eventType)) {
            return;
        }

        // Quoted so it becomes a script string literal: AD_PROGRESS becomes 'AD_PROGRESS'.
        String eventName = "'" + eventType.name() + "'";
        // Progress, cue points and stream id are read from the stream manager at the moment of the
        // event, so each forwarded event carries a fresh snapshot.
        DaiStreamData data = DaiStreamDataFactory.createDaiEventStreamData(
                extractDaiAdProgressData(streamManager.getAdProgressInfo()),
                extractDaiCuePoints(streamManager.getCuePoints()),
                streamManager.getStreamId());

        GoogleAd googleAd = extractDaiAd(ad);

        // The script receives three arguments: the event name, the stream data and the ad.
        javaScript.execute(DAI_ANDROID_EVENT_HANDLER + ".onAdEvent(" +
                eventName + ", " + ValsaFenSerializer.toJson(data) + ", " + ValsaFenSerializer.toJson(googleAd) + ");");
    }

    void onError(String errorMessage) {
        DaiStreamData data = DaiStreamDataFactory.createDaiErrorStreamData(errorMessage);
        // Sends only the message; all other DaiStreamData fields are null.
        javaScript.execute(DAI_ANDROID_EVENT_HANDLER + ".onError(" +
                ValsaFenSerializer.toJson(data) + ");");
    }

    @JavascriptInterface
    public void processTimedMetadata(final String mEmsgUserText) {
        // Posting moves the call onto the main thread, and the null check skips it if unload
        // already ran.
        mainThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                if (daiManager != null)
                    daiManager.processTimedMetadata(mEmsgUserText);
            }
        });
    }

    @JavascriptInterface
    public String requestSnapbackSeekTime(double streamTime) {
        // Answered on the calling thread because the script needs the value back. The Double is
        // returned in its string form, so 30.0 gives "30.0", and null means there is no snapback
        // target.
        Double snapBackSeekTime = (daiManager != null) ? daiManager.requestSnapbackSeekTime(streamTime) : null;
        return (snapBackSeekTime != null) ? snapBackSeekTime.toString() : null;
    }

    @JavascriptInterface
    public void requestStream(String googleDaiConfigurationString) {
        // The JSON is parsed on the calling thread before posting, so only the parsed
        // configuration crosses to the main thread.
        final GoogleDaiConfiguration googleDaiConfiguration = ValsaFenSerializer.fromJson(googleDaiConfigurationString, GoogleDaiConfiguration.class);
        mainThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                if (daiManager != null)
                    daiManager.requestStream(googleDaiConfiguration);
            }
        });
    }

    @JavascriptInterface
    public void reset() {
        mainThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                if (daiManager != null)
                    daiManager.reset();
            }
        });
    }

    @JavascriptInterface
    public void unload() {
        mainThreadUtil.clearCallbacksAndMessages();
        mainThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                // The manager is unloaded on the main thread and both references are then nulled,
                // which the null checks in the other posted tasks rely on.
                daiManager.unload();
                daiManager = null;

                javaScript = null;
            }
        });
    }
}
