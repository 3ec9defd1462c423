/*
 * Reducer that mutates the given set and returns that same instance. Adding a, then a again, to an
 * empty set leaves one element, by the Set contract.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.BiFunction;
import java.util.Set;

/**
 * Adds a value to the set that collects it (SingleValueSubscriber's step) and hands the set on.
 */
public final class SetAccumulator implements BiFunction {
    public static final SetAccumulator INSTANCE = new SetAccumulator();

    @Override
    public Object apply(Object set, Object value) {
        ((Set) set).add(value);
        return set;
    }
}
