/*
 * Offset listener that ignores every offset change.
 */
package com.ixsafen.blazesdk.utils.overscroll;

public final class NoOpOverscrollListener implements OverscrollOffsetListener {

    @Override
    public final void onOffsetChanged(int orientation, float offset) {}
}
