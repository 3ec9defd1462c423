/*
 * Repositions a moments player item's call-to-action block once, after the item's views have been
 * laid out. On the first layout callback it copies the root's current constraints into a
 * ConstraintSet. It then picks one of two placements by comparing the action button's measured top
 * with the player container's bottom. The view holder applies alignment or seek-bar positioning
 * plus CTA visibility to that set, and the set is written back to the root view.
 */
package com.ixsafen.blazesdk.features.moments.players.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.ixsafen.blazesdk.databinding.BlazeStoryItemBinding;
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle;

/**
 * Listener for Call-To-Action (CTA) layout changes.
 * This listener is used to adjust the position of the CTA button based on the player container size.
 */
public final class CtaLayoutChangeListener implements View.OnLayoutChangeListener {
    public final BlazeStoryItemBinding binding;
    public final int offset;
    public final int margin;
    public final MomentsPlayerViewHolder holder;
    public final BlazeMomentsPlayerStyle style;
    public final boolean isCtaVisible;

    public CtaLayoutChangeListener(
            BlazeStoryItemBinding binding,
            int offset,
            int margin,
            MomentsPlayerViewHolder holder,
            BlazeMomentsPlayerStyle style,
            boolean isCtaVisible
    ) {
        this.binding = binding;
        this.offset = offset;
        this.margin = margin;
        this.holder = holder;
        this.style = style;
        this.isCtaVisible = isCtaVisible;
    }

    @Override
    public final void onLayoutChange(
            View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom
    ) {
        // Detaching first makes this a one-shot callback, so the applyTo below, which starts
        // another layout pass, does not re-enter this method.
        v.removeOnLayoutChangeListener(this);
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.rootView);
        // Example: container bottom 1600, offset 40, button top 1700 ≥ 1640, so the button sits
        // below the video and the actions and shading layouts are pinned to the container's bottom
        // with margin.
        if (binding.actionButton.getTop() >= binding.playerContainer.getBottom() + offset) {
            set.connect(
                    binding.actionsLayout.getId(),
                    ConstraintSet.BOTTOM,
                    binding.playerContainer.getId(),
                    ConstraintSet.BOTTOM,
                    margin
            );
            set.connect(
                    binding.shadingLayout.getId(),
                    ConstraintSet.BOTTOM,
                    binding.playerContainer.getId(),
                    ConstraintSet.BOTTOM,
                    margin
            );
            holder.applyCtaHorizontalAlignment(
                    set,
                    style,
                    binding.playerContainer.getId(),
                    ConstraintSet.END
            );
        } else {
            holder.applyCtaPositionForSeekBar(set, style, isCtaVisible);
        }
        holder.setCtaVisibility(set, isCtaVisible);
        set.applyTo(binding.rootView);
    }
}
