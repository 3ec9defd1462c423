/*
 * Holds a default ordered list of bottom-stack buttons for the moments player, exposed statically
 * next to a single INSTANCE.
 */
package com.ixsafen.blazesdk.style.players.moments;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MomentsPlayerButtonsPresets {
    public static final MomentsPlayerButtonsPresets INSTANCE = new MomentsPlayerButtonsPresets();
    /**
     * Buttons keep array order: Like first, then Share, then Captions.
     */
    public static final List bottomStackButtons = CollectionsKt.listOf(new BlazeMomentsPlayerButtonsStyle.BottomStackButtons[]{BlazeMomentsPlayerButtonsStyle.BottomStackButtons.Like.INSTANCE, BlazeMomentsPlayerButtonsStyle.BottomStackButtons.Share.INSTANCE, BlazeMomentsPlayerButtonsStyle.BottomStackButtons.Captions.INSTANCE});
}
