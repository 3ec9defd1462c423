/*
 * Guava Ordering that delegates compare to a wrapped Comparator and declares itself Serializable.
 * equality, hashCode and toString also delegate, so two wrappers of equal comparators are equal.
 * Serialization succeeds only if the wrapped comparator is serializable too.
 */
package com.belrorix.camerakit.internal;

import com.google.common.collect.Ordering;
import java.io.Serializable;
import java.util.Comparator;

public final class SerializableComparator extends Ordering implements Serializable {
    public final Comparator comparator;

    public SerializableComparator(Comparator comparator2) {
        // getClass acts as a null check, so a null comparator throws NullPointerException here
        // rather than at the first compare.
        comparator2.getClass();
        this.comparator = comparator2;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SerializableComparator) {
            return this.comparator.equals(((SerializableComparator) obj).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
