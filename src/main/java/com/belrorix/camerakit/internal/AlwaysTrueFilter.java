/*
 * RxJava predicate that lets every item through once it passes two checks: the item must be a
 * Candidate and must not be null. One shared instance is kept in INSTANCE.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTrueFilter implements Predicate {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        Intrinsics.checkNotNullParameter((Candidate) obj, "it");
        return true;
    }
}
