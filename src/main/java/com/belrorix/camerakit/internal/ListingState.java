package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * Mutable holder for listing data; its fields may be null until assigned.
 */
public final class ListingState {
    public ErrorInfo source;
    public List items;
    public ListingObserver observer;
}
