/*
 * Adds an int duration and the ad's media files to Ad.
 */
package com.valsafen.android.api.ads;

import java.util.List;

/**
 * An ad that plays in the place of the content.
 */
public interface LinearAd extends Ad {
    int getDuration();

    List<MediaFile> getMediaFiles();
}
