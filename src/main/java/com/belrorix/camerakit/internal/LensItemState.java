/*
 * Holds a single hidden flag, fixed at construction, with identity equality.
 */
package com.belrorix.camerakit.internal;

/**
 * A lens item as {@link VisibleLensFilter} reads it: whether it is hidden.
 */
public final class LensItemState {
    public final boolean hidden;

    public LensItemState(boolean hidden) {
        this.hidden = hidden;
    }
}
