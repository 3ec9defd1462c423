/*
 * Singleton mapper used as a predicate on numbers.
 */
package com.belrorix.camerakit.internal;

/**
 * Returns whether the given number is non-negative.
 */
public final class NonNegativeIntPredicate implements Mapper {
    
    public static final NonNegativeIntPredicate INSTANCE = new NonNegativeIntPredicate();

    @Override
    public final Object apply(Object obj) {
        // The value is truncated to int first, so 2.5 gives true and -0.5 truncates to 0 and also
        // gives true; a non-Number input throws ClassCastException.
        return Boolean.valueOf(((Number) obj).intValue() >= 0);
    }
}
