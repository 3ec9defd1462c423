/*
 * Groups three Verizon Media ping options: ad impressions, FreeWheel video views and linear ad
 * data. The first two are plain booleans that default to false. Linear ad data is a nullable
 * Boolean that stays null until the builder's setter is called, which gives it an unset state
 * distinct from false. The nested Builder collects values through chained setters and build passes
 * them to the private constructor; equals and hashCode cover all three fields.
 */
package com.valsafen.android.api.source.verizonmedia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class VerizonMediaPingConfiguration {

    private final boolean adImpressions;
    private final boolean freeWheelVideoViews;
    /**
     * Boxed so that null can mean the option was never chosen; callers of isLinearAdDataEnabled
     * must handle null before unboxing.
     */
    private final Boolean linearAdData;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VerizonMediaPingConfiguration that = (VerizonMediaPingConfiguration) o;
        // Objects.equals treats two null linear ad data values as equal, so an unset option
        // matches only another unset option and never false.
        return adImpressions == that.adImpressions && freeWheelVideoViews == that.freeWheelVideoViews && Objects.equals(linearAdData, that.linearAdData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adImpressions, freeWheelVideoViews, linearAdData);
    }

    public boolean isAdImpressionsEnabled() {
        return adImpressions;
    }
    public boolean isFreeWheelVideoViewsEnabled() {
        return freeWheelVideoViews;
    }
    @Nullable
    public Boolean isLinearAdDataEnabled() {
        return linearAdData;
    }

    private VerizonMediaPingConfiguration(boolean adImpressions, boolean freeWheelVideoViews, final Boolean linearAdData) {
        this.adImpressions = adImpressions;
        this.freeWheelVideoViews = freeWheelVideoViews;
        this.linearAdData = linearAdData;
    }

    public static class Builder {
        private boolean adImpressions;
        private boolean freeWheelVideoViews;
        private Boolean linearAdData;

        public Builder() {
            adImpressions = false;
            freeWheelVideoViews = false;
            // This explicit null keeps linear ad data unset until linearAdData is called. That
            // setter autoboxes its primitive argument, so once it is set, this builder cannot go
            // back to null.
            linearAdData = null;
        }

        @NonNull
        public Builder adImpressions(boolean adImpressions) {
            this.adImpressions = adImpressions;
            return this;
        }

        @NonNull
        public VerizonMediaPingConfiguration build() {
            return new VerizonMediaPingConfiguration(adImpressions, freeWheelVideoViews, linearAdData);
        }

        @NonNull
        public Builder freeWheelVideoViews(boolean freeWheelVideoViews) {
            this.freeWheelVideoViews = freeWheelVideoViews;
            return this;
        }

        @NonNull
        public Builder linearAdData(final boolean linearAdData) {
            this.linearAdData = linearAdData;
            return this;
        }
    }
}
