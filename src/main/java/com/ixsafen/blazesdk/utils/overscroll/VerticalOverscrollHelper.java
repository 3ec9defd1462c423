/*
 * Animation attributes for vertical overscroll: they target View.TRANSLATION_Y and read the view's
 * current Y translation and height.
 */
package com.ixsafen.blazesdk.utils.overscroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalOverscrollHelper extends OverscrollEffect.AnimationAttributes {

    public VerticalOverscrollHelper() {
        property = View.TRANSLATION_Y;
    }

    @Override
    public final void updateFromView(RecyclerView view) {
        // A null view leaves the position and size unchanged.
        if (view != null) {
            position = view.getTranslationY();
            size = view.getHeight();
        }
    }
}
