package com.belrorix.camerakit.internal;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FrameLayoutCheck implements Mapper {
    public final ViewSource source;

    public FrameLayoutCheck(ViewSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        ViewGroup parentViewGroup = (ViewGroup) obj;
        Preconditions2.checkNotNull(parentViewGroup, "parentViewGroup");
        if (!(parentViewGroup instanceof FrameLayout)) {
            return Observable.just(Boolean.FALSE);
        }
        return this.source.map(NonNegativeIntPredicate.INSTANCE);
    }
}
