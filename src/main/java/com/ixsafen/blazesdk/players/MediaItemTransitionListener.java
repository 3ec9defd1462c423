package com.ixsafen.blazesdk.players;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import com.ixsafen.blazesdk.players.models.BlazePlayableItem;
import com.ixsafen.blazesdk.players.models.enums.MediaTransitionReason;
import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.jvm.functions.Function1;

/**
 * Listens for transitions between media items in the player.
 *
 * @param manager The BlazeVideoManager owning the player.
 * @param session The session associated with the player.
 * @param onMediaItemChanged Callback invoked when the media item changes.
 *                           The callback receives the reason for the transition as a MediaTransitionReason.
 */
public final class MediaItemTransitionListener implements Player.Listener {

    public final BlazeVideoManager manager;
    public final BlazePlayableItem session;
    public final Function1 onMediaItemChanged;

    public MediaItemTransitionListener(
            BlazeVideoManager manager,
            BlazePlayableItem session,
            Function1 onMediaItemChanged
    ) {
        this.manager = manager;
        this.session = session;
        this.onMediaItemChanged = onMediaItemChanged;
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
        // The active-item check runs before the try block, so its exceptions reach the caller.
        if (!this.manager.isActiveItem(session)) {
            return;
        }
        try {
            // Linear scan for the enum constant whose value equals the player's reason code.
            MediaTransitionReason transitionReason = null;
            MediaTransitionReason[] values = MediaTransitionReason.values();
            int i = 0;
            int length = values.length;
            while (true) {
                if (i >= length) {
                    break;
                }
                MediaTransitionReason value = values[i];
                if (value.value == reason) {
                    transitionReason = value;
                    break;
                }
                i++;
            }
            // A reason code with no matching constant leaves transitionReason null, and the
            // callback is then skipped silently.
            if (transitionReason != null) {
                onMediaItemChanged.invoke(transitionReason);
            }
        } catch (Throwable e) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
    }
}
