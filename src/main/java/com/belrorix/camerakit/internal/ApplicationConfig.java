/*
 * Immutable app id and debug flag, both fixed at construction.
 */
package com.belrorix.camerakit.internal;

/**
 * The application's id and whether it is a debug build, as the {@link UserAgent} names them.
 */
public final class ApplicationConfig {
    public final String appId;
    public final boolean debug;

    public ApplicationConfig(String appId, boolean debug) {
        this.appId = appId;
        this.debug = debug;
    }
}
