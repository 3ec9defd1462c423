package com.ixsafen.blazesdk.players.models;

import java.util.Iterator;

import com.ixsafen.blazesdk.players.contracts.DominantVideoType;

import kotlin.collections.Grouping;

/**
 * [Grouping] implementation over [DominantVideoType] elements, keyed by the element itself.
 */
public final class ContractGrouping implements Grouping {

    /**
     * The original elements.
     */
    public final Iterable items;

    public ContractGrouping(Iterable items) {
        this.items = items;
    }

    @Override
    public final Iterator sourceIterator() {
        return this.items.iterator();
    }

    /**
     * The grouping key (the element itself).
     *
     * @param element The [DominantVideoType] element.
     */
    @Override
    public final Object keyOf(Object element) {
        // The cast throws ClassCastException if an element is not a DominantVideoType.
        return ((DominantVideoType) element);
    }
}
