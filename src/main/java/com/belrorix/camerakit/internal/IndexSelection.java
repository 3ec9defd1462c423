/*
 * Base class holding a group and the indexes picked from it; the array is kept as passed, not
 * copied.
 */
package com.belrorix.camerakit.internal;

/**
 * A selection of items of a group, by their indexes in it.
 */
public abstract class IndexSelection {
    public final SelectionSource group;
    public final int[] indexes;

    public IndexSelection(SelectionSource group, int[] indexes) {
        this.group = group;
        this.indexes = indexes;
    }
}
