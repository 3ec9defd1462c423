/*
 * Read-only iterator that skips the first count items of a DropSequence's source and then yields
 * the rest. Skipping is lazy: it happens on the first hasNext or next and brings the counter to
 * zero, so later calls pass straight through.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SkippingIterator implements Iterator, KMappedMarker {
    public final Iterator delegate;
    public int toSkip;

    public SkippingIterator(DropSequence dropSequence) {
        this.delegate = dropSequence.source.iterator();
        this.toSkip = dropSequence.count;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // A source shorter than the count is simply used up; count 5 over 3 items makes hasNext
        // false. A count of zero or less skips nothing.
        while (this.toSkip > 0 && this.delegate.hasNext()) {
            this.delegate.next();
            this.toSkip--;
        }
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        while (this.toSkip > 0 && this.delegate.hasNext()) {
            this.delegate.next();
            this.toSkip--;
        }
        // If skipping used up the source, the delegate's own next decides what is thrown.
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
