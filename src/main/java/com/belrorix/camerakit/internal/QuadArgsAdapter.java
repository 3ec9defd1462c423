package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function4;

/**
 * Adapts the {@link Function4} API to the {@link Mapper} one. Implementation expects to receive
 * an array of size 4 and passes its elements as the corresponding arguments during
 * {@link #apply(Object)} call. All other array sizes are not supported and throw
 * {@link IllegalArgumentException}.
 */
public final class QuadArgsAdapter implements Mapper {
    public final Function4 resultCombiner;

    public QuadArgsAdapter(Function4 resultCombiner) {
        this.resultCombiner = resultCombiner;
    }

    @Override
    public final Object apply(Object o) {
        // A non-array input fails with ClassCastException before the length check is reached.
        Object[] args = (Object[]) o;
        if (args.length != 4) {
            throw new IllegalArgumentException("Array of size 4 expected but got " + args.length);
        }
        return resultCombiner.invoke(args[0], args[1], args[2], args[3]);
    }
}
