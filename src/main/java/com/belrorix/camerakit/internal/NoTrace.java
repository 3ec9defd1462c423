/*
 * One shared marker; the private constructor prevents other instances.
 */
package com.belrorix.camerakit.internal;

/**
 * No trace in progress on a thread.
 */
public final class NoTrace {
    public static final NoTrace INSTANCE = new NoTrace();

    private NoTrace() {
    }
}
