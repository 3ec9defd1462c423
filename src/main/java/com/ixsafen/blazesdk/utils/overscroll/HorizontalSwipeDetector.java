/*
 * Decides whether a touch move is a horizontal swipe. If it is, it records the view's starting X
 * translation, the X delta and the direction for the overscroll effect.
 */
package com.ixsafen.blazesdk.utils.overscroll;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalSwipeDetector extends OverscrollEffect.MotionAttributes {

    @Override
    public final boolean detectSwipe(RecyclerView view, MotionEvent startEvent) {
        if (view != null && startEvent != null) {
            if (startEvent.getHistorySize() == 0) {
                return false;
            }

            // Both deltas compare pointer 0's current position with its oldest historical sample
            // in this event.
            float deltaY = startEvent.getY(0) - startEvent.getHistoricalY(0, 0);
            float deltaX = startEvent.getX(0) - startEvent.getHistoricalX(0, 0);

            // Ensure horizontal dominance
            if (Math.abs(deltaX) < Math.abs(deltaY)) {
                return false;
            }

            startTranslationX = view.getTranslationX();
            this.deltaX = deltaX;
            // Ties count as horizontal: deltaX 5 with deltaY -5 passes, while deltaX 3 with deltaY
            // 4 is rejected. A zero deltaX is treated as leftward.
            swipingRight = deltaX > 0.0F;

            return true;
        }
        return false;
    }
}
