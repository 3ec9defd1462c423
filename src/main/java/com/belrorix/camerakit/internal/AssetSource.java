package com.belrorix.camerakit.internal;

/**
 * Where a lens asset is loaded from.
 */
public interface AssetSource {
}
