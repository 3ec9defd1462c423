/*
 * Immutable pair of an id3 value in b and a long in a, with no behavior.
 */
package com.belrorix.camerakit.internal;

public final class b33 {
    public final id3 b;
    public final long a;

    public b33(id3 task, long timestamp) {
        this.b = task;
        this.a = timestamp;
    }
}
