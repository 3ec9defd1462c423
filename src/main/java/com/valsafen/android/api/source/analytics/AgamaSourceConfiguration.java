/*
 * Per-source Agama data: an asset and a StreamType, read in JSON as "live" or "vod". Unlike the
 * player configuration, it is not an AnalyticsDescription.
 */
package com.valsafen.android.api.source.analytics;

import com.valsafen.android.api.source.ssai.StreamType;

/**
 * The Agama data of a source: its asset and stream type.
 */
public class AgamaSourceConfiguration {
    private String asset;
    private StreamType streamType;

    public String getAsset() {
        return asset;
    }

    public StreamType getStreamType() {
        return streamType;
    }
}
