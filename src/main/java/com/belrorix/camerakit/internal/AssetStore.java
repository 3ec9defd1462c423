package com.belrorix.camerakit.internal;

/**
 * The store that a lens session's assets are kept in.
 */
public interface AssetStore {
}
