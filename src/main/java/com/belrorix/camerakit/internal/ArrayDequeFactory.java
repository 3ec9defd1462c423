/*
 * Kotlin zero-argument function object that returns a new, empty ArrayDeque on each call, reached
 * through one shared instance.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayDeque;

public final class ArrayDequeFactory extends Lambda implements Function0 {
    public static final ArrayDequeFactory INSTANCE = new ArrayDequeFactory();

    public ArrayDequeFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayDeque<>();
    }
}
