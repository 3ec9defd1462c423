/*
 * Fills in device data on SpotX ads before a new source is used. Each SpotX ad gets "ifa" set to
 * the advertising ID and "ua" set to the user agent, unless those keys already have values, and
 * other ads are kept as they are. The advertising ID is requested through JavaScript at
 * construction with a callback that ignores the result. It is fetched again only when the field is
 * still null and the source has SpotX ads, and that result is cached. The enriched
 * SourceDescription is passed to the callback.
 */
package com.valsafen.android.internal.source;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.AdIntegration;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.addescription.AdDescription;
import com.valsafen.android.api.source.addescription.SpotXAdDescription;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;
import com.valsafen.android.internal.util.JavaScript;

import java.util.ArrayList;
import java.util.List;

public class SpotXDataEnricher implements AsyncSourceChangePreProcessor {

    /**
     * A callback that discards whatever it receives.
     */
    public static final RequestCallback NOOP_REQUEST_CALLBACK = new RequestCallback() {
        @Override
        public void handleResult(Object result) {

        }
    };
    private JavaScript javaScript;
    private String advertisingId;
    private String userAgentString;

    public SpotXDataEnricher(JavaScript javaScript) {
        this.javaScript = javaScript;
        // The user agent is read once here and reused for every source.
        this.userAgentString = javaScript.getUserAgentString();
        preLoadAdvertisingId();
    }

    /**
     * Returns true as soon as one ad's integration is SPOTX. A null description or a null ad list
     * gives false.
     */
    private boolean containsSpotXAds(SourceDescription sourceDescription){
        if(sourceDescription == null || sourceDescription.getAds() == null){
            return false;
        }
        for (AdDescription ad : sourceDescription.getAds()) {
            if(AdIntegration.SPOTX.equals(ad.getIntegration())){
                return true;
            }
        }
        return false;
    }

    private void preLoadAdvertisingId(){
        javaScript.getAdvertisingId(NOOP_REQUEST_CALLBACK);
    }


    /**
     * Starts from builders seeded with the existing ad and its device map, and adds only the keys
     * that are missing. For example, device {"ua":"X"} keeps "X" and gains "ifa", while a null
     * device gets both keys.
     */
    private SpotXAdDescription prefillSpotXAdDescription(SpotXAdDescription spotXAdDescription, String userAgentString, String advertisingId){
        SpotXAdDescription.Builder newAdDescriptionBuilder = SpotXAdDescription.Builder.spotxAdDescription(spotXAdDescription);
        SpotXAdDescription.SpotXData.Builder spotXDataBuilder;
        if(spotXAdDescription.getDevice() != null) {
            spotXDataBuilder = SpotXAdDescription.SpotXData.Builder.spotxData(spotXAdDescription.getDevice());
        }else{
            spotXDataBuilder = SpotXAdDescription.SpotXData.Builder.spotxData();
        }
        if(spotXAdDescription.getDevice() == null || spotXAdDescription.getDevice().get("ifa") == null){
            spotXDataBuilder.param("ifa", advertisingId);
        }
        if(spotXAdDescription.getDevice() == null || spotXAdDescription.getDevice().get("ua") == null){
            spotXDataBuilder.param("ua", userAgentString);
        }
        newAdDescriptionBuilder.device(spotXDataBuilder.build());
        return newAdDescriptionBuilder.build();
    }

    /**
     * A null description returns without calling the callback. A description without an ad list,
     * and ads other than SpotX, are passed through as they are.
     */
    private void updateSourceDescription(SourceDescription sourceDescription, String advertisingId, RequestCallback<SourceDescription> callback, String userAgentString){
        if(sourceDescription == null){
            return;
        }
        if(sourceDescription.getAds() == null){
            callback.handleResult(sourceDescription);
            return;
        }
        List<AdDescription> newAdDescriptions = new ArrayList<>();
        for (AdDescription ad : sourceDescription.getAds()) {
            // The cast relies on every ad with SPOTX integration being a SpotXAdDescription.
            if(AdIntegration.SPOTX.equals(ad.getIntegration())){
                newAdDescriptions.add(prefillSpotXAdDescription((SpotXAdDescription) ad, userAgentString, advertisingId));
            }else{
                newAdDescriptions.add(ad);
            }
        }
        callback.handleResult(SourceDescriptionHelperInternal.createCopyWithOtherAdDescriptions(sourceDescription, newAdDescriptions));
    }

    public void enrich(final SourceDescription sourceDescription, final RequestCallback<SourceDescription> callback){
        // A cached ID is reused directly. When no SpotX ad is present, the fetch is skipped,
        // because the ID is applied only to SpotX ads.
        if(advertisingId == null && containsSpotXAds(sourceDescription)) {
            javaScript.getAdvertisingId(new RequestCallback<String>() {
                @Override
                public void handleResult(String result) {
                    // Caching the result lets later sources skip the JavaScript round trip.
                    advertisingId = result;
                    updateSourceDescription(sourceDescription, result, callback, userAgentString);
                }
            });
        }else{
            updateSourceDescription(sourceDescription, advertisingId, callback, userAgentString);
        }
    }

    @Override
    public void handleNewSource(final SourceDescription sourceDescription, final RequestCallback<SourceDescription> callback) {
        // For a null description the callback receives null here. enrich then reaches
        // updateSourceDescription, which stops on null, so the callback fires only once.
        if(sourceDescription == null){
            callback.handleResult(null);
        }
        enrich(sourceDescription, new RequestCallback<SourceDescription>() {
            @Override
            public void handleResult(SourceDescription result) {
                callback.handleResult(result);
            }
        });
    }

}
