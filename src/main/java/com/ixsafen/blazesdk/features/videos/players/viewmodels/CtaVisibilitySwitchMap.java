/*
 * Builds, once at class load, an int table sized to the CtaState constant count in which slots 0,
 * 1 and 2 get the case numbers 1, 2 and 3 so a switch can branch on a small int.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels;

/**
 * Switch lookup table for {@link CtaVisibilityState} values.
 */
public abstract class CtaVisibilitySwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$videos$players$viewmodels$CtaVisibilityState;

    static {
        // Slots that are never written stay 0, which matches no case.
        int[] map = new int[CtaState.values().length];
        try {
            CtaState state = CtaState.CTA_VISIBLE;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CtaState state = CtaState.CTA_VISIBLE;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CtaState state = CtaState.CTA_VISIBLE;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$features$videos$players$viewmodels$CtaVisibilityState = map;
    }
}
