/*
 * Read-only iterator over the source's underlying collection that yields only the elements
 * FilterPredicates.INSTANCE accepts. It uses a three-state lookahead: -1 means not yet searched, 1
 * means pending holds the next accepted element, and 0 means the underlying iterator is exhausted.
 * hasNext and next share this state, so hasNext can be called repeatedly without skipping
 * elements.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator, Iterator2 {
    public Object pending;
    public int state;
    public final FilteredSequence source;
    public final Iterator iterator;

    public FilteredIterator(FilteredSequence filteredSequence) {
        this.source = filteredSequence;
        this.iterator = filteredSequence.delegate.collection.iterator();
        // Starting at -1 means the first hasNext or next call triggers the search.
        this.state = -1;
    }

    @Override
    public final void remove() {
        // Every call throws, because the view is read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        Object next;
        if (this.state == -1) {
            while (this.iterator.hasNext()) {
                next = this.iterator.next();
                FilteredSequence filteredSequence = this.source;
                filteredSequence.getClass();
                // The predicate's result is cast to Boolean, so it must return one.
                Boolean valueOf = Boolean.valueOf(((Boolean) FilterPredicates.INSTANCE.test(next)).booleanValue());
                this.source.getClass();
                if (valueOf.booleanValue()) {
                    this.pending = next;
                    this.state = 1;
                    break;
                }
            }
            // No accepted element was found, so mark the iterator exhausted and later calls skip
            // the scan.
            if (this.state == -1) {
                this.state = 0;
            }
        }
        if (this.state == 1) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        Object next;
        int i = this.state;
        // Runs the same search as hasNext, for callers that call next without asking first.
        if (i == -1) {
            while (true) {
                if (!this.iterator.hasNext()) {
                    break;
                }
                next = this.iterator.next();
                FilteredSequence filteredSequence = this.source;
                filteredSequence.getClass();
                Boolean valueOf = Boolean.valueOf(((Boolean) FilterPredicates.INSTANCE.test(next)).booleanValue());
                this.source.getClass();
                if (valueOf.booleanValue()) {
                    this.pending = next;
                    this.state = 1;
                    break;
                }
            }
            if (this.state == -1) {
                this.state = 0;
            }
        }
        i = this.state;
        // Hands out the pending element, clears the reference, and resets to -1 so the next call
        // searches again; e.g. for [a, b, c] with only b accepted, next returns b and the
        // following hasNext returns false.
        if (i != 0) {
            next = this.pending;
            this.pending = null;
            this.state = -1;
            return next;
        }
        // Reached only once the underlying iterator is exhausted with nothing pending.
        throw new NoSuchElementException();
    }
}
