/*
 * Each thread's trace starts as NoTrace.INSTANCE on its first read; the private constructor keeps
 * the class static-only.
 */
package com.belrorix.camerakit.internal;

/**
 * The trace that the current thread runs under (TracedCallable sets it around its call): an ActiveTrace, or
 * NoTrace.
 */
public final class Tracing {
    public static final ThreadLocal current = ThreadLocal.withInitial(() -> NoTrace.INSTANCE);

    private Tracing() {
    }
}
