/*
 * Immutable wrapper around a single Config reference.
 */
package com.belrorix.camerakit.internal;

public final class ConfigHolder {

    public final Config config;

    public ConfigHolder(Config config) {
        this.config = config;
    }
}
