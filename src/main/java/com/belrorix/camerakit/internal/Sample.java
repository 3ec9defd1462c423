/*
 * Mutable holder with no constructor; both fields start at zero until set.
 */
package com.belrorix.camerakit.internal;

/**
 * One sample of a {@link SampleHeap}: its running index and its value.
 */
public final class Sample {
    public int index;
    public float value;
}
