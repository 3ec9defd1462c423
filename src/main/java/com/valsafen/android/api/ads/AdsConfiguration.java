package com.valsafen.android.api.ads;

import androidx.annotation.Nullable;

/**
 * Represents ads configuration.
 */
public class AdsConfiguration {

    private boolean showCountdown;
    private AdPreloadType preload;
    private GoogleImaConfiguration googleImaConfiguration;

    /**
     * Gets the GoogleIma configuration when the GoogleIma SDK is used.
     *
     * @return the configuration or null if the GoogleIma SDK is not used.
     */
    public @Nullable
    GoogleImaConfiguration googleImaConfiguration() {
        return googleImaConfiguration;
    }


    /**
     * Gets the type of ad pre-loading.
     *
     * @return the ad preload type.
     */
    public AdPreloadType getPreload() {
        // It is never null when built through the Builder.
        return preload;
    }


    /**
     * Informs whether the countdown should be shown for ads if they do not contain duration.
     *
     * @return the value.
     */
    public boolean isShowCountdown() {
        return showCountdown;
    }

    /**
     * Only reachable through the Builder, which supplies the defaults for any field left unset.
     */
    private AdsConfiguration(boolean showCountdown, AdPreloadType preload, GoogleImaConfiguration googleImaConfiguration) {
        this.showCountdown = showCountdown;
        this.preload = preload;
        this.googleImaConfiguration = googleImaConfiguration;
    }

    /**
     * Builder object for constructing an instance of the AdsConfiguration class.
     */
    public static class Builder {

        private boolean showCountdown;
        private AdPreloadType preload;
        private GoogleImaConfiguration googleImaConfiguration;

        /**
         * Defaults: countdown shown, mid-rolls and post-rolls preloaded, and no IMA configuration.
         */
        public Builder() {
            this.showCountdown = true;
            this.preload = AdPreloadType.MIDROLL_AND_POSTROLL;
            this.googleImaConfiguration = null;
        }

        /**
         * Constructs an instance of the AdsConfiguration class with configuration
         * gathered from the builder.
         *
         */
        public AdsConfiguration build() {
            // Each call builds a new instance from the current builder state, so one builder can
            // produce several configurations.
            return new AdsConfiguration(
                    this.showCountdown,
                    this.preload,
                    this.googleImaConfiguration
            );
        }


        /**
         * Sets an optional configuration object which can be used to configure GoogleIma for ad resolving.
         *
         * @param googleImaConfiguration the Google Ima configuration object
         * @return this {@link AdsConfiguration.Builder}
         */
        public Builder googleImaConfiguration(@Nullable GoogleImaConfiguration googleImaConfiguration) {
            // Passing null clears any configuration set earlier, unlike preload, where null is
            // ignored.
            this.googleImaConfiguration = googleImaConfiguration;
            return this;
        }


        /**
         * Sets the type of ad pre-loading; null keeps the current value.
         *
         * @param preload the ad preload type.
         * @return this {@link AdsConfiguration.Builder}
         */
        public Builder preload(@Nullable AdPreloadType preload) {
            // A null preload is ignored, so the field never becomes null through the builder.
            if (preload != null) {
                this.preload = preload;
            }
            return this;
        }


        /**
         * Forces the countdown UI to be shown for ads on clients.
         *
         * @param showCountdown whether countdown should be forced
         * @return this {@link AdsConfiguration.Builder}
         */
        public Builder showCountdown(boolean showCountdown) {
            this.showCountdown = showCountdown;
            return this;
        }
    }
}
