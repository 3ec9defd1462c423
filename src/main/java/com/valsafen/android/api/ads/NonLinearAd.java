/*
 * Adds a click-through and a resource URI, both strings, to Ad.
 */
package com.valsafen.android.api.ads;

/**
 * An ad shown over the content.
 */
public interface NonLinearAd extends Ad {
    String getClickThrough();

    String getResourceURI();
}
