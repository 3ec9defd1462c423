/*
 * Holds the dotted path of a trace, set once at construction.
 */
package com.belrorix.camerakit.internal;

/**
 * A trace in progress on a thread, under its path.
 */
public final class ActiveTrace {
    public final DottedPath path;

    public ActiveTrace(DottedPath path) {
        this.path = path;
    }
}
