package com.belrorix.camerakit.internal;

/**
 * Adapts the {@link QuadFunction} API to the {@link Mapper} one. Implementation expects to receive
 * an array of size 4 and passes its elements as the corresponding arguments during
 * {@link #apply(Object)} call. All other array sizes are not supported and throw
 * {@link IllegalArgumentException}.
 */
public final class QuadArgsAdapter implements Mapper {
    public final QuadFunction resultCombiner;

    public QuadArgsAdapter(QuadFunction resultCombiner) {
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
