package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;

/**
 * Supplies a new, empty ArrayDeque on every call.
 */
public final class ArrayDequeFactory extends LambdaBase implements Supplier {
    public static final ArrayDequeFactory INSTANCE = new ArrayDequeFactory();

    public ArrayDequeFactory() {
        super(0);
    }

    @Override
    public final Object create() {
        return new ArrayDeque<>();
    }
}
