/*
 * Gives Java access to the player's ad functions by building script strings against player.ads and
 * running them through JavaScript. Commands such as schedule and skip expect no reply. The request
 * methods send an expression and receive its string result in a callback, where AdFactory or
 * AdBreakFactory parses it into ad objects. Event listeners are kept by the shared
 * PlayerEventDispatcher, with this object passed alongside each listener.
 */
package com.valsafen.android.internal.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.ads.Omid;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.addescription.AdDescription;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.omid.OmidImpl;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONArray;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdsImpl implements Ads, InternalEventDispatcher<AdEvent> {

    private final static String PLAYER_ADS_JS = "player.ads";

    private final JavaScript javascript;
    private final PlayerEventDispatcher playerEventDispatcher;
    /**
     * Created once per AdsImpl, and getOmid returns this same instance each time.
     */
    private final OmidImpl omid;

    public AdsImpl(JavaScript javascript, PlayerEventDispatcher playerEventDispatcher) {
        this.javascript = javascript;
        this.playerEventDispatcher = playerEventDispatcher;
        this.omid = new OmidImpl();
    }

    /**
     * A null or empty response gives an empty list; otherwise each array element becomes an ad,
     * including the null entries AdFactory returns for unrecognised types.
     */
    private List<Ad> createScheduledAdList(String response) {
        if ( response == null || response.equals("")) {
            return new ArrayList<>();
        }
        ExceptionPrintingJSONArray adsJsonArray = new ExceptionPrintingJSONArray(response);

        List<Ad> ads = new ArrayList<>();
        for (int i = 0; i < adsJsonArray.length(); i++) {
            ads.add(AdFactory.createAd(adsJsonArray.getJSONObject(i)));
        }
        return ads;
    }


    @Override
    public <T extends AdEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        this.playerEventDispatcher.addEventListener(this, type, listener);
    }

    @Override
    public Omid getOmid() {
        return this.omid;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }

    @Override
    public <T extends AdEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        this.playerEventDispatcher.removeEventListener(this, type, listener);
    }

    @Override
    public void requestCurrentAdBreak(RequestCallback<AdBreak> callback) {
        // The script serializes the break before it crosses as a string; a result of "null" means
        // there is no current break, and the callback then receives null.
        String jsCall = "AndroidSdkSerializer.adBreakReplacer(player.ads.currentAdBreak)";
        this.javascript.execute(jsCall, value -> {
            AdBreak adBreak = null;
            if (!"null".equals(value)) {
                adBreak = AdBreakFactory.createAdBreak(new ExceptionPrintingJSONObject(value));
            }
            callback.handleResult(adBreak);
        });
    }

    @Override
    public void requestCurrentAds(RequestCallback<List<Ad>> callback) {
        // Each current ad is serialized in the script, so the callback's string is a JSON array
        // that AdFactory parses element by element.
        String jsCall = "player.ads.currentAds.map(ad => AndroidSdkSerializer.adReplacer(ad))";
        this.javascript.execute(jsCall, value -> {
            callback.handleResult(AdFactory.createAds(new ExceptionPrintingJSONArray(value)));
        });
    }

    @Override
    public void requestPlaying(RequestCallback<Boolean> callback) {
        this.javascript.execute(PLAYER_ADS_JS + ".playing", value -> {
            // Boolean.valueOf gives true only for the text "true" in any letter case; any other
            // result, including null, gives false.
            callback.handleResult(Boolean.valueOf(value));
        });
    }

    @Override
    public void requestScheduledAds(RequestCallback<List<Ad>> callback) {
        // Scheduled ads are read without the serializer helper, and an empty or null result
        // becomes an empty list.
        this.javascript.execute(PLAYER_ADS_JS + ".scheduledAds", value -> {
            callback.handleResult(createScheduledAdList(value));
        });
    }

    @Override
    public void schedule(AdDescription adDescription) {
        // The description is serialized to JSON and inserted as the argument, giving for example
        // player.ads.schedule({...}).
        String execute = PLAYER_ADS_JS + ".schedule(" +
                ValsaFenSerializer.toJson(adDescription) +
                ")";
        this.javascript.execute(execute);
    }


    @Override
    public void skip() {
        this.javascript.execute(PLAYER_ADS_JS + ".skip()");
    }



    @Override
    public String getJsRef() {
        return PLAYER_ADS_JS;
    }


}
