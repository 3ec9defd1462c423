/*
 * Declares one shared EventType constant per ad event, each pairing the player's event name with
 * the FACTORY of its implementation class. The constants are static finals built once when the
 * class loads, so every caller adding or removing listeners gets the same instance for an event.
 */
package com.valsafen.android.api.event.ads;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeImpl;
import com.valsafen.android.internal.event.ads.AdBeginEventImpl;
import com.valsafen.android.internal.event.ads.AdBreakBeginEventImpl;
import com.valsafen.android.internal.event.ads.AdBreakEndEventImpl;
import com.valsafen.android.internal.event.ads.AdEndEventImpl;
import com.valsafen.android.internal.event.ads.AdFirstQuartileEventImpl;
import com.valsafen.android.internal.event.ads.AdMidpointEventImpl;
import com.valsafen.android.internal.event.ads.AdThirdQuartileEventImpl;

/**
 * The types of the ad events, by the event names of the player.
 */
public class AdsEventTypes {
    /**
     * Names are lowercase and run together, e.g. "adbegin"; begin and end concern a single ad, so
     * their events expose getAd.
     */
    public static final EventType<AdBeginEvent> AD_BEGIN =
            new EventTypeImpl<>("adbegin", AdBeginEventImpl.FACTORY);
    public static final EventType<AdEndEvent> AD_END =
            new EventTypeImpl<>("adend", AdEndEventImpl.FACTORY);
    /**
     * The three quartile types follow one pattern, "ad" plus the progress point, and differ only
     * in name and factory.
     */
    public static final EventType<AdFirstQuartileEvent> AD_FIRST_QUARTILE =
            new EventTypeImpl<>("adfirstquartile", AdFirstQuartileEventImpl.FACTORY);
    public static final EventType<AdMidpointEvent> AD_MIDPOINT =
            new EventTypeImpl<>("admidpoint", AdMidpointEventImpl.FACTORY);
    public static final EventType<AdThirdQuartileEvent> AD_THIRD_QUARTILE =
            new EventTypeImpl<>("adthirdquartile", AdThirdQuartileEventImpl.FACTORY);
    /**
     * Break types are typed with AdBreakEvent subtypes, so listeners read the whole break through
     * getAdBreak rather than one ad.
     */
    public static final EventType<AdBreakBeginEvent> AD_BREAK_BEGIN =
            new EventTypeImpl<>("adbreakbegin", AdBreakBeginEventImpl.FACTORY);
    public static final EventType<AdBreakEndEvent> AD_BREAK_END =
            new EventTypeImpl<>("adbreakend", AdBreakEndEventImpl.FACTORY);
}
