/*
 * Wraps a raw list of assets, kept as passed without copying.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * The assets of a lens ({@link LensAsset}), its own first.
 */
public final class LensAssets {
    public final List items;

    public LensAssets(List items) {
        this.items = items;
    }
}
