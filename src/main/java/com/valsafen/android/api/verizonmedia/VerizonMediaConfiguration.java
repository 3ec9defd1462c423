/*
 * Holds immutable ad settings: a default skip offset, the strategy for ads seeked over, and the UI
 * options. Instances come only from the nested builder, whose fields start with defaults, so build
 * works even when no setter is called. Build passes the three values straight to the private
 * constructor, which stores the builder's skippedAdStrategy under the name onSeekOverAd.
 */
package com.valsafen.android.api.verizonmedia;

import androidx.annotation.NonNull;

import java.util.Objects;

public class VerizonMediaConfiguration {

    /**
     * Compares defaultSkipOffset and onSeekOverAd; hashCode uses the same two fields, so equal
     * instances hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VerizonMediaConfiguration that = (VerizonMediaConfiguration) o;
        return defaultSkipOffset == that.defaultSkipOffset &&
                onSeekOverAd == that.onSeekOverAd;
    }

    public int getDefaultSkipOffset() {
        return defaultSkipOffset;
    }

    @NonNull
    public SkippedAdStrategy getOnSeekOverAd() {
        return onSeekOverAd;
    }

    @NonNull
    public VerizonMediaUiConfiguration getUI() {
        return ui;
    }

    @Override
    public int hashCode() {
        return Objects.hash(defaultSkipOffset, onSeekOverAd);
    }

    public static class Builder {

        @NonNull
        public VerizonMediaConfiguration build() {
            return new VerizonMediaConfiguration(defaultSkipOffset,
                    skippedAdStrategy,
                    ui);
        }

        @NonNull
        public Builder defaultSkipOffset(int defaultSkipOffset) {
            this.defaultSkipOffset = defaultSkipOffset;
            return this;
        }

        @NonNull
        public Builder skippedAdStrategy(@NonNull SkippedAdStrategy skippedAdStrategy) {
            this.skippedAdStrategy = skippedAdStrategy;
            return this;
        }

        @NonNull
        public Builder ui(@NonNull VerizonMediaUiConfiguration ui) {
            this.ui = ui;
            return this;
        }

        /**
         * Stays -1 unless defaultSkipOffset is called; the setter accepts any int without checks.
         */
        private int defaultSkipOffset = -1;
        private SkippedAdStrategy skippedAdStrategy = SkippedAdStrategy.PLAY_NONE;

        /**
         * Each builder starts with its own default UI configuration, so build returns a non-null
         * ui unless null is passed to ui.
         */
        private VerizonMediaUiConfiguration ui = new VerizonMediaUiConfiguration.Builder().build();

    }

    private VerizonMediaConfiguration(int defaultSkipOffset,
                                      SkippedAdStrategy skippedAdStrategy,
                                      VerizonMediaUiConfiguration ui) {
        this.defaultSkipOffset = defaultSkipOffset;
        this.onSeekOverAd = skippedAdStrategy;
        this.ui = ui;
    }

    private final int defaultSkipOffset;

    private final SkippedAdStrategy onSeekOverAd;

    private final VerizonMediaUiConfiguration ui;

}
