package com.belrorix.camerakit.internal;

/**
 * Filter accepting every non-null candidate.
 */
public final class AlwaysTrueFilter implements ItemFilter {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    @Override // com.belrorix.camerakit.internal.ItemFilter
    public final boolean test(Object obj) {
        // Null is still rejected even though every value passes.
        Preconditions2.checkNotNullParameter((Candidate) obj, "it");
        return true;
    }
}
