/*
 * Reports whether the host's RecyclerView is at its horizontal start or end by checking whether it
 * can still scroll that way.
 */
package com.ixsafen.blazesdk.utils.overscroll.adapters;

public final class HorizontalScrollEdgeChecker implements ScrollEdgeChecker {
    public final RecyclerOverscrollHost owner;

    public HorizontalScrollEdgeChecker(RecyclerOverscrollHost owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isAtEnd() {
        // Direction 1 checks toward the end. A list too short to scroll reports both edges as
        // reached.
        return !owner.recyclerView.canScrollHorizontally(1);
    }

    @Override
    public final boolean isAtStart() {
        return !owner.recyclerView.canScrollHorizontally(-1);
    }
}
