/*
 * Function that maps a lens to an Observable by delegating to a lazily resolved function.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.lenses.LensesComponent.Lens;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Lazy;

public final class LensValueMapper implements FinishListener {
    public final Lazy lensValue;

    public LensValueMapper(Lazy lazyValue) {
        this.lensValue = lazyValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Lens lens = (Lens) obj;
        Intrinsics.checkNotNullParameter(lens, "lens");
        // The lazy value is resolved on the first invoke and then reused; a non-Observable result
        // fails the cast.
        return (Observable) ((FinishListener) this.lensValue.getValue()).invoke(lens);
    }
}
