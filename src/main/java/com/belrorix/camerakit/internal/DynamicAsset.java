package com.belrorix.camerakit.internal;

/**
 * Base of the assets that a lens loads at run time (BitmojiDynamicAsset), compared by kind.
 */
public abstract class DynamicAsset {
}
