package com.ixsafen.blazesdk.players;

import androidx.media3.common.Player;

import com.ixsafen.blazesdk.players.models.BlazePlayableItem;
import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.jvm.functions.Function0;

/**
 * Listens for the event when the first frame of the video is rendered by the player.
 *
 * @param manager The BlazeVideoManager owning the player.
 * @param session The session associated with the player.
 * @param onFirstFrame Callback invoked when the first frame is rendered.
 */
public final class RenderedFirstFrameListener implements Player.Listener {

    public final BlazeVideoManager manager;
    public final BlazePlayableItem session;
    public final Function0 onFirstFrame;

    public RenderedFirstFrameListener(
            BlazeVideoManager manager,
            BlazePlayableItem session,
            Function0 onFirstFrame
    ) {
        this.manager = manager;
        this.session = session;
        this.onFirstFrame = onFirstFrame;
    }

    @Override
    public final void onRenderedFirstFrame() {
        try {
            // The active-item check sits inside the try, so its failures also go to the global
            // catcher.
            if (!this.manager.isActiveItem(session)) {
                return;
            }

            // Runs for every first-frame event reported for the active session, not only the first
            // one.
            onFirstFrame.invoke();
        } catch (Throwable e) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
    }
}
