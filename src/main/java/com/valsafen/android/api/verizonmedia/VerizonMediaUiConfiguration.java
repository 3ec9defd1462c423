/*
 * Holds four immutable on/off switches for content and ad notifications and for asset and ad break
 * markers. The nested builder starts every switch at true, so build with no setter called enables
 * all four; each setter returns the builder for chaining.
 */
package com.valsafen.android.api.verizonmedia;

import androidx.annotation.NonNull;

public class VerizonMediaUiConfiguration {

    public boolean isAdBreakMarkersEnabled() {
        return adBreakMarkers;
    }

    public boolean isAdNotificationEnabled() {
        return adNotification;
    }

    public boolean isAssetMarkersEnabled() {
        return assetMarkers;
    }

    public boolean isContentNotificationEnabled() {
        return contentNotification;
    }

    public static class Builder {

        @NonNull
        public Builder adBreakMarkers(boolean adBreakMarkers) {
            this.adBreakMarkers = adBreakMarkers;
            return this;
        }

        @NonNull
        public Builder adNotification(boolean adNotification) {
            this.adNotification = adNotification;
            return this;
        }

        @NonNull
        public Builder assetMarkers(boolean assetMarkers) {
            this.assetMarkers = assetMarkers;
            return this;
        }

        @NonNull
        public VerizonMediaUiConfiguration build() {
            // Passes the flags in the constructor's order (content, ad, asset, then ad break),
            // which differs from the field order; since all four are booleans, swapping two here
            // would compile and exchange their values.
            return new VerizonMediaUiConfiguration(contentNotification, adNotification, assetMarkers, adBreakMarkers);
        }

        @NonNull
        public Builder contentNotification(boolean contentNotification) {
            this.contentNotification = contentNotification;
            return this;
        }

        /**
         * All four defaults are true, so a flag is off only after its setter is called with false.
         */
        private boolean adBreakMarkers = true;
        private boolean adNotification = true;
        private boolean assetMarkers = true;
        private boolean contentNotification = true;
    }

    private VerizonMediaUiConfiguration(boolean contentNotification, boolean adNotification, boolean assetMarkers, boolean adBreakMarkers) {
        this.contentNotification = contentNotification;
        this.adNotification = adNotification;
        this.assetMarkers = assetMarkers;
        this.adBreakMarkers = adBreakMarkers;
    }

    private final boolean adBreakMarkers;
    private final boolean adNotification;
    private final boolean assetMarkers;
    private final boolean contentNotification;
}
