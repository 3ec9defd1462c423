/*
 * Mapper that turns a parent ViewGroup into an Observable of Boolean. It emits a single false when
 * the parent is not a FrameLayout; otherwise it emits the source's values mapped through
 * NonNegativeIntPredicate.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public final class FrameLayoutCheck implements Mapper {
    public final Observable source;

    public FrameLayoutCheck(Observable source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        ViewGroup parentViewGroup = (ViewGroup) obj;
        // A null parent throws here, before the FrameLayout check.
        Intrinsics.checkNotNullParameter(parentViewGroup, "parentViewGroup");
        if (!(parentViewGroup instanceof FrameLayout)) {
            return Observable.just(Boolean.FALSE);
        }
        return this.source.map(NonNegativeIntPredicate.INSTANCE::apply);
    }
}
