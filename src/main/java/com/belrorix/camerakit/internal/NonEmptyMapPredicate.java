/*
 * Stateless rx predicate, shared as a singleton, that passes only maps with at least one entry; a
 * null value throws instead of returning false.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class NonEmptyMapPredicate implements Predicate {
    public static final NonEmptyMapPredicate INSTANCE = new NonEmptyMapPredicate();

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNull(map, "");
        return !map.isEmpty();
    }
}
