/*
 * Maps each result event to an observable that pairs that event with the lenses source's value
 * stream through combineWith.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class LensOutputMapper implements Mapper {
    public final LensesSource source;

    public LensOutputMapper(LensesSource source) {
        this.source = source;
    }
    @Override public final Object apply(Object obj) {
        ResultEvent resultEvent = (ResultEvent) obj;
        Intrinsics.checkNotNullParameter(resultEvent, "it");
        return Observables.wrap(resultEvent).combineWith(this.source.value);
    }
}
