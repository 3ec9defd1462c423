/*
 * Ad control of the player that also dispatches ad events. The request methods answer
 * asynchronously through callbacks, while schedule and skip act directly and return nothing.
 */
package com.valsafen.android.api.ads;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.addescription.AdDescription;
import java.util.List;

/**
 * The ads of the player: scheduling, the current ads and the ad events.
 */
public interface Ads extends EventDispatcher<AdEvent> {
    Omid getOmid();

    void requestCurrentAdBreak(RequestCallback<AdBreak> callback);

    void requestCurrentAds(RequestCallback<List<Ad>> callback);

    void requestPlaying(RequestCallback<Boolean> callback);

    void requestScheduledAds(RequestCallback<List<Ad>> callback);

    void schedule(AdDescription adDescription);

    void skip();
}
