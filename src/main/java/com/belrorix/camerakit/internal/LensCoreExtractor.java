/*
 * Stateless singleton mapper that turns a lens session state into its holder's lens core stream.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class LensCoreExtractor implements Mapper {
    public static final LensCoreExtractor INSTANCE = new LensCoreExtractor();

    @Override
    public final Object apply(Object obj) {
        LensSessionState state = (LensSessionState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        // Either a missing holder or a holder without a core leads to the same empty result, which
        // completes at once and adds no items downstream.
        LensHolder holder = state.holder;
        Observable result;
        if (holder != null) {
            result = holder.lensCore;
            if (result != null) {
                return result;
            }
        }
        // Falls back to an empty source when no lens core is attached
        result = ObservableEmpty.INSTANCE;
        return result;
    }
}
