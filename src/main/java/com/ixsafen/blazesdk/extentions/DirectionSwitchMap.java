/*
 * Builds, once at class initialization, an int table indexed by CorrectnessState ordinal whose
 * values serve as switch case numbers; slots that are never written stay 0. Each write sits in its
 * own try that swallows NoSuchFieldError, so a failed constant lookup leaves only that slot unset.
 */
package com.ixsafen.blazesdk.extentions;

import com.ixsafen.blazesdk.shared.models.BlazeLayoutDirection;
import com.ixsafen.blazesdk.utils.models.CorrectnessState;

/**
 * Ordinal lookup tables for switches; the published field holds the correctness state table.
 */
public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$utils$models$CorrectnessState;

    static {
        int[] states = new int[CorrectnessState.values().length];
        try {
            // Writes go to fixed positions rather than through ordinal(): index 0 gets 1, index 2
            // gets 2, index 1 gets 3 and index 3 gets 4.
            states[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CorrectnessState state = CorrectnessState.CORRECT;
            states[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CorrectnessState state = CorrectnessState.CORRECT;
            states[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CorrectnessState state = CorrectnessState.CORRECT;
            states[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] directions = new int[BlazeLayoutDirection.values().length];
        try {
            directions[BlazeLayoutDirection.LTR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[BlazeLayoutDirection.RTL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$utils$models$CorrectnessState = states;
    }
}
