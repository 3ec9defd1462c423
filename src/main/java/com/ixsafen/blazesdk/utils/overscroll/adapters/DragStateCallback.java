/*
 * Wraps an ItemTouchHelper callback so the overscroll host knows when an item interaction is in
 * progress.
 */
package com.ixsafen.blazesdk.utils.overscroll.adapters;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class DragStateCallback extends TouchCallbackWrapper {
    public final RecyclerOverscrollHost overscroll;

    public DragStateCallback(ItemTouchHelper.Callback callback, RecyclerOverscrollHost overscroll) {
        super(callback);
        this.overscroll = overscroll;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, whether drag or swipe, sets dragging to true, and ACTION_STATE_IDLE
        // clears it. The flag is updated before the wrapped callback runs.
        overscroll.dragging = actionState != ItemTouchHelper.ACTION_STATE_IDLE;
        super.onSelectedChanged(viewHolder, actionState);
    }
}
