/*
 * No fields: ordinal() gives 0, 1 and 2 in declared order.
 */
package com.belrorix.camerakit.internal;

/**
 * The type of an asset that a lens requests (AssetRequest's type): not set, or an asset; UNRECOGNIZED for
 * a number this version does not know.
 */
public enum AssetType {
    DEVICE_DEPENDENT_ASSET_UNSET,
    ASSET,
    UNRECOGNIZED
}
