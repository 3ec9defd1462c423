/*
 * RxJava predicate that passes lens item states whose hidden flag is false, used through one
 * shared instance.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class VisibleLensFilter implements Predicate {
    public static final VisibleLensFilter INSTANCE = new VisibleLensFilter();

    @Override
    public final boolean test(Object item) {
        LensItemState info = (LensItemState) item;
        // A null item fails the Kotlin parameter check rather than being filtered out.
        Intrinsics.checkNotNullParameter(info, "it");
        return !info.hidden;
    }

}
