/*
 * Wraps a Kotlin two-argument function as an RxJava BiPredicate and casts the function's result to
 * Boolean.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.BiPredicate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a two-argument function to BiPredicate.
 */
public final class BiPredicateAdapter implements BiPredicate {
    public final Lambda function;

    public BiPredicateAdapter(Function2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        // The cast needs the function to be a Kotlin Lambda, so any other Function2 implementation
        // throws ClassCastException here.
        this.function = (Lambda) function;
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        // A null or non-Boolean result fails here on the cast or the unboxing.
        return (Boolean) ((Function2) this.function).invoke(obj, obj2);
    }
}
