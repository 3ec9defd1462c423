package com.valsafen.android.api.ads;

/**
 * Represents google ima configuration.
 */
public class GoogleImaConfiguration {

    private boolean useNativeIma;


    /**
     * Informs whether google ima is configured to run on the native ima.
     *
     * @return the value.
     */
    public boolean usingNativeIma() {
        return useNativeIma;
    }

    /**
     * Only reachable through the Builder.
     */
    private GoogleImaConfiguration(boolean useNativeIma) {
        this.useNativeIma = useNativeIma;
    }


    /**
     * Builder object for constructing an instance of the GoogleImaConfiguration class.
     */
    public static class Builder {

        private boolean useNativeIma;

        /**
         * Constructs an instance of the GoogleImaConfiguration class with configuration
         * gathered from the builder.
         *
         */
        public GoogleImaConfiguration build() {
            // Each call builds a new instance from the current builder state.
            return new GoogleImaConfiguration(
                    this.useNativeIma
            );
        }


        /**
         * Native IMA is on unless it is turned off explicitly.
         */
        public Builder() {
            this.useNativeIma = true;
        }

        /**
         * If true use Google IMA SDK on the native platform
         *
         * @param useNativeIma the setting
         * @return this {@link Builder}
         */
        public Builder useNativeIma(boolean useNativeIma) {
            this.useNativeIma = useNativeIma;
            return this;
        }
    }
}
