/*
 * Read-only companion ad data; width and height are ints, and the rest are strings.
 */
package com.valsafen.android.api.ads;

/**
 * A companion ad shown beside the linear ad.
 */
public interface CompanionAd {
    String getAdSlotId();

    String getAltText();

    String getClickThrough();

    int getHeight();

    String getResourceURI();

    String getType();

    int getWidth();
}
