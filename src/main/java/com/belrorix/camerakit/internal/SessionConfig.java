package com.belrorix.camerakit.internal;

/**
 * The configuration a session is created with.
 */
public final class SessionConfig {
}
