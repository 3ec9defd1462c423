/*
 * Holds a source sequence and a count of leading elements to skip; it does no iterating itself.
 */
package com.belrorix.camerakit.internal;

import kotlin.sequences.Sequence;

/**
 * A sequence without its first {@code count} elements, iterated by {@link SkippingIterator}.
 */
public final class DropSequence {
    public final Sequence source;
    public final int count;

    public DropSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
    }
}
