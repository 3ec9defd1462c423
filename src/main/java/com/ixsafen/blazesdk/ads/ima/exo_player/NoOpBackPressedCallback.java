/*
 * Back-press callback constructed enabled, so once registered it intercepts back presses and does
 * nothing with them.
 */
package com.ixsafen.blazesdk.ads.ima.exo_player;

import androidx.activity.OnBackPressedCallback;

// Consumes back presses without doing anything.
public final class NoOpBackPressedCallback extends OnBackPressedCallback {
    public NoOpBackPressedCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
