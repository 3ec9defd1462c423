package com.ixsafen.blazesdk.players;

import androidx.media3.common.Player;

import com.ixsafen.blazesdk.players.models.BlazePlayableItem;
import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.jvm.functions.Function0;

/**
 * Listens for changes in the player's "play when ready" state.
 *
 * @param manager The BlazeVideoManager owning the player.
 * @param session The session associated with the player.
 * @param onPlayWhenReadyChanged Callback invoked when the play when ready state changes.
 */
public final class PlayWhenReadyListener implements Player.Listener {

    public final BlazeVideoManager manager;
    public final BlazePlayableItem session;
    public final Function0 onPlayWhenReadyChanged;

    public PlayWhenReadyListener(
            BlazeVideoManager manager,
            BlazePlayableItem session,
            Function0 onPlayWhenReadyChanged
    ) {
        this.manager = manager;
        this.session = session;
        this.onPlayWhenReadyChanged = onPlayWhenReadyChanged;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // This call and the active-item check sit outside the try block, so an exception from
        // isActiveItem is not routed to the global catcher.
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);

        // Ignore changes that belong to a session other than the active one.
        if (!this.manager.isActiveItem(session)) {
            return;
        }

        // 5 is Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM
        if (reason == 5) {
            // Only the end-of-media-item reason triggers the callback; other reasons are ignored.
            try {
                onPlayWhenReadyChanged.invoke();
            } catch (Throwable e) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
            }
        }
    }
}
