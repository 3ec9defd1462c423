/*
 * Wraps a base ad with the fields of a linear ad. Duration and media files are held here, while
 * the break, companions, id, integration and skip offset are read from the wrapped ad on each
 * call.
 */
package com.valsafen.android.internal.ads;

import androidx.annotation.NonNull;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.ads.MediaFile;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.List;

/* package */ class LinearAdImpl implements Ad, LinearAd {

    private final Ad ad;
    private final int duration;
    private final List<MediaFile> mediaFiles;

    /**
     * Duration is stored as given; AdFactory passes the JSON duration, or 0 when it is absent.
     */
    public LinearAdImpl(@NonNull Ad ad,
             int duration,
             List<MediaFile> mediaFiles) {
        this.ad = ad;
        this.duration = duration;
        this.mediaFiles = mediaFiles;
    }

    @Override
    public AdBreak getAdBreak() {
        return this.ad.getAdBreak();
    }

    @Override
    public List<CompanionAd> getCompanions() {
        return this.ad.getCompanions();
    }

    @Override
    public int getDuration() {
        return this.duration;
    }

    @Override
    public String getId() {
        return this.ad.getId();
    }

    @Override
    public AdIntegrationKind getIntegration() {
        return this.ad.getIntegration();
    }

    @Override
    public List<MediaFile> getMediaFiles() {
        return this.mediaFiles;
    }

    @Override
    public int getSkipOffset() {
        return this.ad.getSkipOffset();
    }

    /**
     * Always reports "linear" rather than the wrapped ad's type, and GoogleImaAdBuilder relies on
     * that when it casts this ad to LinearAd.
     */
    @Override
    public String getType() {
        return AdType.LINEAR;
    }
}
