/*
 * Declaration order sets the ordinals, so PRELOAD_UNSET has ordinal zero and reordering shifts
 * every ordinal.
 */
package com.belrorix.camerakit.internal;

/**
 * When an asset of a lens is to be loaded (AssetRequest's request timing): not set, when the lens asks for
 * it, or before the lens starts; UNRECOGNIZED for a number this version does not know.
 */
public enum RequestTiming {
    PRELOAD_UNSET,
    ON_DEMAND,
    REQUIRED,
    UNRECOGNIZED
}
