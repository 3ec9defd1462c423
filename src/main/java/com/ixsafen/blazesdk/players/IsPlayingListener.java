package com.ixsafen.blazesdk.players;

import androidx.media3.common.Player;

import com.ixsafen.blazesdk.players.models.BlazePlayableItem;
import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.jvm.functions.Function1;

/**
 * Listens for changes in the player's playing state.
 *
 * @param manager The BlazeVideoManager owning the player.
 * @param session The session associated with the player.
 * @param onPlayingChanged Callback invoked when the playing state changes.
 */
public final class IsPlayingListener implements Player.Listener {

    public final BlazeVideoManager manager;
    public final BlazePlayableItem session;
    public final Function1 onPlayingChanged;

    public IsPlayingListener(
            BlazeVideoManager manager,
            BlazePlayableItem session,
            Function1 onPlayingChanged
    ) {
        this.manager = manager;
        this.session = session;
        this.onPlayingChanged = onPlayingChanged;
    }


    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        try {
            // Calls the interface default before the active-item check, so it runs even for
            // sessions that are not active.
            Player.Listener.super.onIsPlayingChanged(isPlaying);

            // Events from a player whose session is no longer the manager's active item are
            // dropped.
            if (!this.manager.isActiveItem(session)) {
                return;
            }

            // The callback receives the boolean boxed, as Function1 takes an Object.
            onPlayingChanged.invoke(isPlaying);
        } catch (Throwable e) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
    }
}
