/*
 * Navigable set view over the keys of a NavigableMap that answers each query by delegating to the
 * map's matching key method. Range views and the descending view wrap the corresponding map views
 * in new instances that share the same owner. The single-bound SortedSet methods fix the standard
 * default inclusivity before delegating to the navigable overloads.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableSetView extends KeySetBase implements NavigableSet {
    public final Owner owner;

    @Override
    public final SortedMap getMap() {
        return (NavigableMap) map;
    }

    @Override
    public final Object ceiling(Object element) {
        // Returns the smallest key not less than element, or null if there is none; for keys 1, 3,
        // 5, ceiling(2) is 3.
        return ((NavigableMap) map).ceilingKey(element);
    }

    @Override
    public final Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return new NavigableSetView(this.owner, ((NavigableMap) map).descendingMap());
    }

    @Override
    public final Object floor(Object element) {
        return ((NavigableMap) map).floorKey(element);
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        // Uses an exclusive upper bound, as SortedSet.headSet does: for keys 1, 3, 5, headSet(3)
        // holds only 1.
        return this.headSet(toElement, false);
    }

    @Override
    public final Object higher(Object element) {
        return ((NavigableMap) map).higherKey(element);
    }

    @Override
    public final Object lower(Object element) {
        return ((NavigableMap) map).lowerKey(element);
    }

    @Override
    public final Object pollFirst() {
        // Removes the element through the iterator rather than directly. An empty set returns null
        // instead of throwing.
        Iterator iterator = iterator();
        Object first;
        if (iterator.hasNext()) {
            first = iterator.next();
            iterator.remove();
        } else {
            first = null;
        }
        return first;
    }

    @Override
    public final Object pollLast() {
        // Uses the descending view, so the first element it yields is the largest key.
        Iterator iterator = descendingSet().iterator();
        Object last;
        if (iterator.hasNext()) {
            last = iterator.next();
            iterator.remove();
        } else {
            last = null;
        }
        return last;
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        // Inclusive lower bound and exclusive upper bound: for keys 1, 3, 5, subSet(1, 5) holds 1
        // and 3.
        return this.subSet(fromElement, true, toElement, false);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        // Inclusive lower bound, as SortedSet.tailSet requires.
        return this.tailSet(fromElement, true);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        return new NavigableSetView(this.owner, ((NavigableMap) map).headMap(toElement, inclusive));
    }

    @Override
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        return new NavigableSetView(this.owner, ((NavigableMap) map).subMap(fromElement, fromInclusive, toElement, toInclusive));
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        return new NavigableSetView(this.owner, ((NavigableMap) map).tailMap(fromElement, inclusive));
    }

    public NavigableSetView(Owner owner, NavigableMap map) {
        super(owner, map);
        this.owner = owner;
    }
}
