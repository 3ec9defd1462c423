/*
 * Compares a previous and next o81 state and returns true only when both are z20 with equal lens
 * ids and the next one has b false. Example: same id with next.b false gives true. Same id with
 * next.b true gives false, as do different ids or any non-z20 state.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class g51 extends Lambda implements Function2 {
    public static final g51 b = new g51();

    public g51() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object previous, Object next) {
        o81 previousState = (o81) previous;
        o81 nextState = (o81) next;
        Intrinsics.checkNotNullParameter(previousState, "previous");
        Intrinsics.checkNotNullParameter(nextState, "next");
        boolean redundant;
        if (previousState instanceof z20 && nextState instanceof z20) {
            LensId lensId = ((z20) previousState).a;
            z20 nextLens = (z20) nextState;
            // A true b on the next state keeps an otherwise identical lens change from counting as
            // redundant.
            if (Intrinsics.areEqual(lensId, nextLens.a) && !nextLens.b) {
                redundant = true;
            } else {
                redundant = false;
            }
        } else {
            redundant = false;
        }
        return redundant;
    }
}
