package com.belrorix.camerakit.internal;

/**
 * Predicate that accepts only elements that are not {@link IgnoredEvent} instances.
 */
public final class NotInstanceFilter implements PredicateFilter {

    public static final NotInstanceFilter INSTANCE = new NotInstanceFilter();

    @Override
    public final boolean test(Object o) {
        PipelineEvent event = (PipelineEvent) o;
        Preconditions2.checkNotNullParameter(event, "it");
        // Null events fail the check before the type test.
        return !(event instanceof IgnoredEvent);
    }
}
