package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate that accepts only elements that are not {@link IgnoredEvent} instances.
 */
public final class NotInstanceFilter implements Predicate {

    public static final NotInstanceFilter INSTANCE = new NotInstanceFilter();

    @Override
    public final boolean test(Object o) {
        PipelineEvent event = (PipelineEvent) o;
        Intrinsics.checkNotNullParameter(event, "it");
        // Null events fail the check before the type test.
        return !(event instanceof IgnoredEvent);
    }
}
