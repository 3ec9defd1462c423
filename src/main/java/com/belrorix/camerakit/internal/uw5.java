package com.belrorix.camerakit.internal;

/**
 * The schedulers provider that a session disposes with it.
 */
public final class uw5 {
}
