/*
 * Selection of exactly one index in the group, passed to the base class as a one-element array.
 */
package com.belrorix.camerakit.internal;

public final class SingleIndexSelection extends IndexSelection {
    public SingleIndexSelection(SelectionSource group, int index, int extra) {
        super(group, new int[]{index});
    }
}
