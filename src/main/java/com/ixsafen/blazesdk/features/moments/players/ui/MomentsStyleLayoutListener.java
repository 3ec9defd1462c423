/*
 * A one-shot layout listener that rebuilds the story item's root constraints after the next
 * layout. It copies the current constraints, and the view holder then moves the CTA relative to
 * the seek bar and sets CTA visibility for the fullscreen flag. The result is applied back to the
 * root.
 */
package com.ixsafen.blazesdk.features.moments.players.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.ixsafen.blazesdk.databinding.BlazeStoryItemBinding;
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle;

public final class MomentsStyleLayoutListener implements View.OnLayoutChangeListener {
    public final BlazeStoryItemBinding binding;
    public final MomentsPlayerViewHolder player;
    public final BlazeMomentsPlayerStyle style;
    public final boolean isFullscreen;

    public MomentsStyleLayoutListener(
            BlazeStoryItemBinding binding,
            MomentsPlayerViewHolder player,
            BlazeMomentsPlayerStyle style,
            boolean isFullscreen
    ) {
        this.binding = binding;
        this.player = player;
        this.style = style;
        this.isFullscreen = isFullscreen;
    }

    @Override
    public final void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        // Removed first, so the constraint changes applied below, which can cause another layout,
        // don't run this listener again.
        v.removeOnLayoutChangeListener(this);
        ConstraintSet constraintSet = new ConstraintSet();
        // The clone must come before the holder calls so they edit the root's current constraints;
        // applyTo then writes them all back in one step.
        constraintSet.clone(binding.rootView);
        player.applyCtaPositionForSeekBar(constraintSet, style, isFullscreen);
        player.setCtaVisibility(
                constraintSet,
                isFullscreen
        );
        constraintSet.applyTo(binding.rootView);
    }
}
