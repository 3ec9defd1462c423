/*
 * Turns a serialized ad-break JSON string into a VerizonMediaAdBreakImpl. It reads the nested
 * "adBreak" object and builds one ad per entry of its "ads" array through VerizonMediaAdFactory.
 * It then passes the timing fields and that ad list to the break's constructor. Every ad and the
 * break share the one dispatcher passed in.
 */
package com.valsafen.android.internal.verizonmedia;

import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONArray;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.List;

public class VerizonMediaAdBreakFactory {
    /**
     * The string must hold an object whose "adBreak" member has "ads", "uid", "startTime",
     * "endTime", "duration" and "skipOffset"; ads keep their array order, so entry 0 becomes the
     * first ad.
     */
    public static VerizonMediaAdBreakImpl createVerizonMediaAdBreak(PlayerEventDispatcher playerEventDispatcher, String serializedAdBreak) {
        ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(serializedAdBreak);
        ExceptionPrintingJSONObject jsonAdBreak = new ExceptionPrintingJSONObject(json.getJSONObject("adBreak"));
        ExceptionPrintingJSONArray jsonAds = new ExceptionPrintingJSONArray(jsonAdBreak.getJSONArray("ads"));

        List<VerizonMediaAdImpl> ads = new ArrayList<>();
        for (int i = 0; i < jsonAds.length(); i++) {
            ExceptionPrintingJSONObject jsonAd = new ExceptionPrintingJSONObject(jsonAds.getJSONObject(i));
            VerizonMediaAdImpl ad = VerizonMediaAdFactory.createVerizonMediaAd(playerEventDispatcher, jsonAd);
            ads.add(ad);
        }

        // Argument order follows the constructor: uid, startTime, endTime, duration, then the ads
        // and skipOffset.
        return new VerizonMediaAdBreakImpl(playerEventDispatcher,
                jsonAdBreak.getInt("uid"),
                jsonAdBreak.getDouble("startTime"),
                jsonAdBreak.getDouble("endTime"),
                jsonAdBreak.getDouble("duration"),
                ads,
                jsonAdBreak.getDouble("skipOffset")
        );
    }
}
