/*
 * Carries no fields: the private constructor leaves the Builder as the only way to get one, and
 * every build gives an empty configuration.
 */
package com.valsafen.android.api.abr;

/**
 * The strategy of adaptive bitrate selection, sent to the player as JSON.
 */
public class AbrStrategyConfiguration {
    private AbrStrategyConfiguration() {}

    /** Builds a configuration; the player's default strategy applies. */
    public static class Builder {
        public AbrStrategyConfiguration build() {
            return new AbrStrategyConfiguration();
        }
    }
}
