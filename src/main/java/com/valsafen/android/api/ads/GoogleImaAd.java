/*
 * Adds IMA details to Ad; the three wrapper lists hold, as strings, the ids and systems of the
 * wrapping ads.
 */
package com.valsafen.android.api.ads;

import java.util.List;

/**
 * An ad played through Google IMA, with its VAST details.
 */
public interface GoogleImaAd extends Ad {
    String getAdSystem();

    String getCreativeId();

    int getVastMediaBitrate();

    List<String> getWrapperAdIds();

    List<String> getWrapperAdSystems();

    List<String> getWrapperCreativeIds();
}
