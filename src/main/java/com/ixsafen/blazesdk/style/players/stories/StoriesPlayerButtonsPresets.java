/*
 * Holds a default ordered list of top-stack buttons for the stories player, exposed statically
 * next to a single INSTANCE.
 */
package com.ixsafen.blazesdk.style.players.stories;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StoriesPlayerButtonsPresets {
    public static final StoriesPlayerButtonsPresets INSTANCE = new StoriesPlayerButtonsPresets();
    /**
     * Buttons keep array order: Exit first, then Mute, Share and Captions last.
     */
    public static final List topStackButtons = CollectionsKt.listOf(new BlazeStoryPlayerButtonsStyle.TopStackButtons[]{BlazeStoryPlayerButtonsStyle.TopStackButtons.Exit.INSTANCE, BlazeStoryPlayerButtonsStyle.TopStackButtons.Mute.INSTANCE, BlazeStoryPlayerButtonsStyle.TopStackButtons.Share.INSTANCE, BlazeStoryPlayerButtonsStyle.TopStackButtons.Captions.INSTANCE});
}
