/*
 * Provides the builders that AdFactory chains to put an ad together in layers. AdBuilder produces
 * the base AdImpl. LinearAdBuilder and NonLinearAdBuilder each wrap a finished base ad with
 * type-specific fields, and GoogleImaAdBuilder wraps one of those with IMA metadata. Each setter
 * returns the builder itself so calls can be chained, and build creates a new object from the
 * fields that were set, keeping the defaults for the rest.
 */
package com.valsafen.android.internal.ads;

import androidx.annotation.NonNull;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.CompanionAd;
import com.valsafen.android.api.ads.GoogleImaAd;
import com.valsafen.android.api.ads.LinearAd;
import com.valsafen.android.api.ads.MediaFile;
import com.valsafen.android.api.ads.NonLinearAd;
import com.valsafen.android.api.event.ads.AdIntegrationKind;

import java.util.ArrayList;
import java.util.List;

public class AdFactoryHelper {

    /**
     * The defaults are an empty id, an empty companion list and a skip offset of 0; adBreak stays
     * null unless set.
     */
    protected static class AdBuilder {
        private AdIntegrationKind integration;
        private String type;
        private String id = "";
        private AdBreak adBreak;
        private List<CompanionAd> companionAds = new ArrayList<>();
        private int skipOffset = 0;

        private AdBuilder(AdIntegrationKind integration, String type) {
            this.integration = integration;
            this.type = type;
        }

        public static AdBuilder newAdBuilder(AdIntegrationKind integration, String type) {
            return new AdBuilder(integration, type);
        }

        /**
         * The type string passes through unchanged, so the base ad reports whatever the JSON said,
         * while LinearAdImpl reports its own constant instead.
         */
        public Ad build() {
            return new AdImpl(type, companionAds, adBreak, id, skipOffset, integration);
        }

        public AdBuilder adBreak(AdBreak adBreak) {
            this.adBreak = adBreak;
            return this;
        }

        public AdBuilder id(@NonNull String id) {
            this.id = id;
            return this;
        }

        /**
         * The given list replaces the default empty list and is stored as given; the annotation
         * asks callers not to pass null.
         */
        public AdBuilder companionAds(@NonNull List<CompanionAd> companionAds) {
            this.companionAds = companionAds;
            return this;
        }

        public AdBuilder skipOffset(int skipOffset) {
            this.skipOffset = skipOffset;
            return this;
        }
    }

    /**
     * Wraps an already built base ad; duration defaults to 0 and mediaFiles to an empty list.
     */
    protected static class LinearAdBuilder {
        private Ad wrappedAd;
        private int duration = 0;
        List<MediaFile> mediaFiles = new ArrayList<>();

        private LinearAdBuilder(@NonNull Ad ad) {
            this.wrappedAd = ad;
        }

        public static LinearAdBuilder newAdBuilder(@NonNull Ad ad) {
            return new LinearAdBuilder(ad);
        }

        public LinearAd build() {
            return new LinearAdImpl(wrappedAd, duration, mediaFiles);
        }

        public LinearAdBuilder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public LinearAdBuilder mediaFiles(@NonNull List<MediaFile> mediaFiles) {
            this.mediaFiles = mediaFiles;
            return this;
        }
    }

    /**
     * Wraps an already built base ad; clickThrough and resourceURI default to empty strings.
     */
    protected static class NonLinearAdBuilder {
        private Ad wrappedAd;
        private String clickThrough = "";
        private String resourceURI = "";

        private NonLinearAdBuilder(@NonNull Ad ad) {
            this.wrappedAd = ad;
        }

        public static NonLinearAdBuilder newAdBuilder(@NonNull Ad ad) {
            return new NonLinearAdBuilder(ad);
        }

        public NonLinearAd build() {
            return new NonLinearAdImpl(wrappedAd, clickThrough, resourceURI);
        }

        public NonLinearAdBuilder clickThrough(@NonNull String clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }
        public NonLinearAdBuilder resourceURI(@NonNull String resourceURI) {
            this.resourceURI = resourceURI;
            return this;
        }

    }

    /**
     * Wraps a linear or non-linear ad with IMA metadata; every field stays null or 0 unless its
     * setter is called.
     */
    protected static class GoogleImaAdBuilder {

        private Ad wrappedAd;
        private String adSystem;
        private String creativeId;
        /**
         * These lists are stored as given and may be null when the JSON lacked the array.
         */
        private List<String> wrapperAdIds;
        private List<String> wrapperAdSystems;
        private List<String> wrapperCreativeIds;
        private int vastMediaBitrate;

        private GoogleImaAdBuilder(@NonNull Ad ad) {
            this.wrappedAd = ad;
        }

        public static GoogleImaAdBuilder newAdBuilder(@NonNull Ad ad) {
            return new GoogleImaAdBuilder(ad);
        }

        /**
         * The branch follows the wrapped ad's reported type, and the cast depends on it: an ad
         * reporting "linear" must implement LinearAd, or the cast throws ClassCastException. For
         * example, a LinearAdImpl reports "linear", so it becomes a LinearGoogleImaAdImpl.
         */
        public GoogleImaAd build() {
            if (AdType.LINEAR.equals(wrappedAd.getType())) {
                return new LinearGoogleImaAdImpl((LinearAd) wrappedAd,
                    adSystem,
                    creativeId,
                    wrapperAdIds,
                    wrapperAdSystems,
                    wrapperCreativeIds,
                    vastMediaBitrate);
            }
            if (AdType.NONLINEAR.equals(wrappedAd.getType())) {
                return new NonLinearGoogleImaAdImpl((NonLinearAd) wrappedAd,
                    adSystem,
                    creativeId,
                    wrapperAdIds,
                    wrapperAdSystems,
                    wrapperCreativeIds,
                    vastMediaBitrate);
            }

            // Any other type gives null, which AdFactory then returns as the ad.
            return null;
        }

        public GoogleImaAdBuilder setAdSystem(String adSystem) {
            this.adSystem = adSystem;
            return this;
        }

        public GoogleImaAdBuilder setCreativeId(String creativeId) {
            this.creativeId = creativeId;
            return this;
        }

        public GoogleImaAdBuilder setWrapperAdIds(List<String> wrapperAdIds) {
            this.wrapperAdIds = wrapperAdIds;
            return this;
        }

        public GoogleImaAdBuilder setWrapperAdSystems(List<String> wrapperAdSystems) {
            this.wrapperAdSystems = wrapperAdSystems;
            return this;
        }

        public GoogleImaAdBuilder setWrapperCreativeIds(List<String> wrapperCreativeIds) {
            this.wrapperCreativeIds = wrapperCreativeIds;
            return this;
        }

        public GoogleImaAdBuilder setVastMediaBitrate(int vastMediaBitrate) {
            this.vastMediaBitrate = vastMediaBitrate;
            return this;
        }
    }
}
