package com.ixsafen.blazesdk.utils.overscroll;

/**
 * Receives the overscroll offset as it changes.
 */
public interface OverscrollOffsetListener {

    /**
     * Called when the overscroll offset changes.
     *
     * @param orientation the orientation in which the overscroll is occurring
     * @param offset the current overscroll offset
     */
    void onOffsetChanged(int orientation, float offset);
}
