/*
 * Shared Rx predicate that passes a value only when, cast to a List, it is non-empty.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.List;

public final class NonEmptyLensFilter implements Predicate {

    public static final NonEmptyLensFilter INSTANCE = new NonEmptyLensFilter();

    @Override
    public final boolean test(final Object o) {
        return !((List) o).isEmpty();
    }
}
