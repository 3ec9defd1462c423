package com.belrorix.camerakit.internal;

/**
 * Adapts a two-argument function to BiCondition.
 */
public final class BiPredicateAdapter implements BiCondition {
    public final LambdaBase function;

    public BiPredicateAdapter(TwoArgFunction function) {
        Preconditions2.checkNotNullParameter(function, "function");
        this.function = (LambdaBase) function;
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        // Unboxing throws if the function returns null or anything other than a Boolean.
        return (Boolean) ((TwoArgFunction) this.function).invoke(obj, obj2);
    }
}
