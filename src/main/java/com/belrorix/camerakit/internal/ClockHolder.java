/*
 * Single mutable slot, null until assigned, with no synchronization.
 */
package com.belrorix.camerakit.internal;

/**
 * Holds the id that the latest filter lifecycle event named (NoAssetId when it named none).
 */
public final class ClockHolder {
    public OptionalAssetId clock;
}
