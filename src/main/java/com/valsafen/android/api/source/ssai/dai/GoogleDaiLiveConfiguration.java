/*
 * Google DAI request of a live stream: adds an asset key to the shared DAI settings.
 */
package com.valsafen.android.api.source.ssai.dai;

import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;

/**
 * The Google DAI request of a live stream, by its asset key.
 */
public class GoogleDaiLiveConfiguration extends GoogleDaiConfiguration {
    private String assetKey;

    public String getAssetKey() {
        return assetKey;
    }
}
