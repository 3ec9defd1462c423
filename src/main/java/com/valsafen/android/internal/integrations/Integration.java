/*
 * The calls the player makes on each native integration, plus the flags it reads to decide whether
 * to keep the integration, set it up again and resume it.
 */
package com.valsafen.android.internal.integrations;

/**
 * A native integration of the player (such as Google IMA): set up with the player, reset on each
 * new source, destroyed with the player.
 */
public interface Integration {
    /** Whether the integration takes part; a disabled one is not kept by the player. */
    boolean isEnabled();

    /** Whether the integration has to be set up again for each source. */
    boolean isSourceChangeDependent();

    void setup();

    void reset();

    void destroy();

    /** Whether playback should go on when the app comes back from the background. */
    boolean shouldResumeAfterBackground();
}
