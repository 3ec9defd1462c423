/*
 * Enum of asset kinds; REMOTE_ASSET is the only kind here.
 */
package com.belrorix.camerakit.internal;

/**
 * The kinds of assets that the kit keeps on disk; each names its folder (CacheFileProvider).
 */
public enum AssetKind {
    REMOTE_ASSET
}
