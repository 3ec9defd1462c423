/*
 * Google DAI request of an on-demand stream: adds a content source id and a video id to the shared
 * DAI settings, both read through getters.
 */
package com.valsafen.android.api.source.ssai.dai;

import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;

/**
 * The Google DAI request of a stream on demand, by its content source and video.
 */
public class GoogleDaiVodConfiguration extends GoogleDaiConfiguration {
    private String contentSourceID;
    private String videoID;

    public String getContentSourceID() {
        return contentSourceID;
    }

    public String getVideoID() {
        return videoID;
    }
}
