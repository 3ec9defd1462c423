package com.belrorix.camerakit.internal;

/**
 * The key data that a lens layer request (BaseLensKey) derives from its asset id.
 */
public interface KeyData {
}
