/*
 * Pairs a gRPC Status, stored in the field named request, with a list of items.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Status;

import java.util.ArrayList;

public final class RequestBatch {
    public final ArrayList items;
    public final Status request;

    public RequestBatch(Status errorInfo, ArrayList items) {
        this.request = errorInfo;
        this.items = items;
    }
}
