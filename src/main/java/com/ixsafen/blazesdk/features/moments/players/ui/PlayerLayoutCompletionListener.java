/*
 * A one-shot layout listener. The first layout change of the view it is attached to removes it,
 * then asks the view holder to apply interaction guidelines from the stored bounds model. The
 * guidelines are therefore set only after that view has been laid out.
 */
package com.ixsafen.blazesdk.features.moments.players.ui;

import android.view.View;

import com.ixsafen.blazesdk.interactions.models.ui.InteractionBoundsModel;

public final class PlayerLayoutCompletionListener implements View.OnLayoutChangeListener {
    public final MomentsPlayerViewHolder player;
    public final InteractionBoundsModel mode;

    public PlayerLayoutCompletionListener(
            MomentsPlayerViewHolder player,
            InteractionBoundsModel mode
    ) {
        this.player = player;
        this.mode = mode;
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
        v.removeOnLayoutChangeListener(this);
        this.player.applyInteractionGuidelines(mode);
    }
}
