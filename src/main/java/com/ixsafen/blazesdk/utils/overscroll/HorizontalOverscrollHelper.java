/*
 * Animation attributes for horizontal overscroll: they target View.TRANSLATION_X and read the
 * view's current X translation and width.
 */
package com.ixsafen.blazesdk.utils.overscroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalOverscrollHelper extends OverscrollEffect.AnimationAttributes {

    public HorizontalOverscrollHelper() {
        property = View.TRANSLATION_X;
    }

    @Override
    public final void updateFromView(RecyclerView view) {
        // A null view leaves the position and size unchanged.
        if (view != null) {
            position = view.getTranslationX();
            size = view.getWidth();
        }
    }
}
