/*
 * Predicate that passes only non-empty lists; a is the shared instance, and a null value fails the
 * Intrinsics check.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class b36 implements Predicate {
    public static final b36 a = new b36();

    @Override
    public final boolean test(Object value) {
        List<?> list = (List<?>) value;
        Intrinsics.checkNotNullParameter(list, "it");
        return !list.isEmpty();
    }
}
