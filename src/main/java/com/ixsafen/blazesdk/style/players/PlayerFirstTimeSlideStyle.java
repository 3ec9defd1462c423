/*
 * Read-only contract for a first-time slide's look: background color resource, call-to-action,
 * instructions and text styles.
 */
package com.ixsafen.blazesdk.style.players;

public interface PlayerFirstTimeSlideStyle {
    int getBackgroundColorResId();

    BlazeFirstTimeSlideCTAStyle getCta();

    IPlayerFirstTimeSlideInstructions getInstructions();

    BlazeFirstTimeSlideTextStyle getMainTitle();

    BlazeFirstTimeSlideTextStyle getSubtitle();
}
