/*
 * Turns a system back press into exiting the moments player with the back-button reason, using
 * whatever player view the activity holds at that moment.
 */
package com.ixsafen.blazesdk.features.moments.players.ui;

import androidx.activity.OnBackPressedCallback;

import com.ixsafen.blazesdk.players.models.ExitReason;

public final class MomentsBackPressCallback extends OnBackPressedCallback {

    public final MomentsPlayerActivity activity;

    public MomentsBackPressCallback(MomentsPlayerActivity activity) {
        // Enabled from the start, so while registered it consumes back presses; a null player view
        // makes the press do nothing.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        MomentsPlayerView playerView = activity.getPlayerView();
        if (playerView != null) {
            playerView.exitPlayer(ExitReason.BACK_BUTTON);
        }
    }
}
