/*
 * Stateless filter that accepts a typed entry only when it is a CacheableEntry or a
 * CacheableResource; any other entry type is rejected.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class CacheableTypePredicate implements Predicate {

    public static final CacheableTypePredicate INSTANCE = new CacheableTypePredicate();

    @Override
    public final boolean test(Object obj) {
        TypedEntry entry = (TypedEntry) obj;
        boolean bool;
        Intrinsics.checkNotNullParameter(entry, "");
        // A null entry fails the not-null check before either instanceof test runs.
        if (!(entry instanceof CacheableEntry)) {
            bool = entry instanceof CacheableResource;
        } else {
            bool = true;
        }
        return bool;
    }
}
