/*
 * Flow collector that ends the player UI when a playback event calls for it, asking the controller
 * for each emitted event.
 */
package com.ixsafen.blazesdk.players.ui;

import com.ixsafen.blazesdk.players.models.enums.PlaybackEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlayerExitCollector implements FlowCollector {
    public final PlayerUiController controller;

    public PlayerExitCollector(PlayerUiController controller) {
        this.controller = controller;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each value must be a PlaybackEvent or the cast throws; finish runs only when
        // shouldFinish approves that event.
        if (this.controller.shouldFinish((PlaybackEvent) value))
            this.controller.finish();
        // Returns Unit at once, so collection never suspends here.
        return Unit.INSTANCE;
    }
}
