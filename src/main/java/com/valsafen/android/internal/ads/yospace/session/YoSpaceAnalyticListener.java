/*
 * Receives analytics callbacks from the Yospace SDK and turns advert start and end into ad UI
 * changes through the bridge. Each callback first writes a debug log line, but only when the tag
 * is loggable at DEBUG level. On advert start, the advert is converted into a list of bridge ads
 * that the bridge shows. On advert end, the bridge clears the ad UI. The break, timeline, tracking
 * and VAST callbacks only log.
 */
package com.valsafen.android.internal.ads.yospace.session;

import android.util.Log;

import com.valsafen.android.internal.ads.yospace.YoSpaceBridgeAd;
import com.valsafen.android.internal.ads.yospace.YoSpaceUiHandlerBridge;
import com.yospace.android.hls.analytic.AnalyticEventListener;
import com.yospace.android.hls.analytic.advert.AdBreak;
import com.yospace.android.hls.analytic.advert.Advert;
import com.yospace.android.hls.analytic.advert.LinearCreative;
import com.yospace.android.hls.analytic.advert.NonLinearCreative;
import com.yospace.android.hls.analytic.advert.StaticResource;
import com.yospace.android.xml.VastPayload;
import com.yospace.android.xml.VmapPayload;

import java.util.ArrayList;
import java.util.List;

public class YoSpaceAnalyticListener implements AnalyticEventListener {
    public static final String YOSPACE_DEBUG_TAG = "YOSPACE_DEBUG_TAG";
    /**
     * Receives every show and clear request; it is set once in the package-private constructor.
     */
    private final YoSpaceUiHandlerBridge uiBridge;

    YoSpaceAnalyticListener(YoSpaceUiHandlerBridge uiBridge) {
        this.uiBridge = uiBridge;
    }

    @Override
    public void onAdvertBreakEnd(final AdBreak adBreak) {
        // The guard means toString on the break is only built when debug logging for this tag is
        // on.
        if (Log.isLoggable(YOSPACE_DEBUG_TAG, Log.DEBUG)) {
            Log.d(YOSPACE_DEBUG_TAG, "onAdvertBreakEnd: " + (adBreak == null ? "null" : adBreak.toString()));
        }
    }

    @Override
    public void onAdvertBreakStart(final AdBreak adBreak) {
        if (Log.isLoggable(YOSPACE_DEBUG_TAG, Log.DEBUG)) {
            Log.d(YOSPACE_DEBUG_TAG, "onAdvertBreakStart: " + (adBreak == null ? "null" : adBreak.toString()));
        }
    }

    @Override
    public void onAdvertEnd(final Advert advert) {
        if (Log.isLoggable(YOSPACE_DEBUG_TAG, Log.DEBUG)) {
            Log.d(YOSPACE_DEBUG_TAG, "onAdvertEnd: " + (advert == null ? "null" : advert.toString()));
        }
        // The UI is cleared on every advert end, even when the advert passed in is null.
        uiBridge.clearAdUi();
    }

    @Override
    public void onAdvertStart(final Advert advert) {
        if (Log.isLoggable(YOSPACE_DEBUG_TAG, Log.DEBUG)) {
            Log.d(YOSPACE_DEBUG_TAG, "onAdvertStart: " + (advert != null ? advert.toString() : "null"));
        }
        // The conversion reads from the advert without a null check, so this path expects a
        // non-null advert.
        uiBridge.showAdUi(this.convertAdsToBridgeAds(advert));
    }

    @Override
    public void onTimelineUpdateReceived(final VmapPayload vmapPayload) {
        if (Log.isLoggable(YOSPACE_DEBUG_TAG, Log.DEBUG)) {
            Log.d(YOSPACE_DEBUG_TAG, "onTimelineUpdateReceived");
        }
    }

    @Override
    public void onTrackingUrlCalled(Advert advert, String s, String s1) {
        if (Log.isLoggable(YOSPACE_DEBUG_TAG, Log.DEBUG)) {
            // Unlike the other callbacks, this one calls getId on the advert inside the guard; s
            // and s1 are logged as the type and the URL.
            Log.d(YOSPACE_DEBUG_TAG, "onTrackingUrlCalled: advert: " + advert.getId() + ", type: " + s + ", url: " + s1);
        }
    }

    @Override
    public void onVastReceived(final VastPayload vastPayload) {
        if (Log.isLoggable(YOSPACE_DEBUG_TAG, Log.DEBUG)) {
            Log.d(YOSPACE_DEBUG_TAG, "onVastReceived");
        }
    }

    /**
     * Builds at most two entries, a "linear" one first if a linear creative exists, then a
     * "nonlinear" one. For example, an advert with a linear creative and two non-linear creatives,
     * the first with a static resource, gives ["linear", "nonlinear"]. An advert with neither
     * gives an empty list.
     */
    private ArrayList<YoSpaceBridgeAd> convertAdsToBridgeAds(Advert advert) {
        ArrayList<YoSpaceBridgeAd> bridgeAds = new ArrayList<YoSpaceBridgeAd>();

        LinearCreative linearCreative = advert.getLinearCreative();

        if (null != linearCreative) {
            final String clickThroughUrl = linearCreative.getVideoClicks().getClickThroughUrl();
            // A linear entry carries only the click-through URL; the image URL and id are null.
            YoSpaceBridgeAd linearAd = new YoSpaceBridgeAd("linear", clickThroughUrl, null, null);
            bridgeAds.add(linearAd);
        }

        List<NonLinearCreative> nonLinearCreatives = advert.getNonLinearCreatives();

        // Only the first non-linear creative is shown, and only if it has a static resource
        if (!nonLinearCreatives.isEmpty()) {
            final NonLinearCreative nonLinearCreative = nonLinearCreatives.get(0);
            final Object staticResource = nonLinearCreative.getResource();

            // instanceof is false for a null resource, so a creative without a resource adds
            // nothing.
            if (staticResource instanceof StaticResource) {
                final String clickThroughUrl = nonLinearCreative.getVideoClicks().getClickThroughUrl();
                final String imageUrl = nonLinearCreative.getResource().getUrl();
                final String id = nonLinearCreative.getId();
                YoSpaceBridgeAd nonLinearAd = new YoSpaceBridgeAd("nonlinear", clickThroughUrl, imageUrl, id);
                bridgeAds.add(nonLinearAd);
            }
        }

        return bridgeAds;
    }
}
