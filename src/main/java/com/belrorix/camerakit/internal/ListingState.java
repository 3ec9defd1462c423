/*
 * Mutable holder for a gRPC status, an item list and an observer, all initially null.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Status;

import java.util.List;

public final class ListingState {
    public Status source;
    public List items;
    public ListingObserver observer;
}
