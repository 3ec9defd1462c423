/*
 * Reports whether the host's RecyclerView is at its vertical start or end by checking whether it
 * can still scroll that way.
 */
package com.ixsafen.blazesdk.utils.overscroll.adapters;

public final class VerticalScrollEdgeChecker implements ScrollEdgeChecker {
    public final RecyclerOverscrollHost owner;

    public VerticalScrollEdgeChecker(RecyclerOverscrollHost owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isAtEnd() {
        // Direction 1 checks downward. A list too short to scroll reports both edges as reached.
        return !owner.recyclerView.canScrollVertically(1);
    }

    @Override
    public final boolean isAtStart() {
        return !owner.recyclerView.canScrollVertically(-1);
    }
}
