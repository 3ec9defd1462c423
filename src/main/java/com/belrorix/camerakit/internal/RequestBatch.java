package com.belrorix.camerakit.internal;

import java.util.ArrayList;

/**
 * Pairs a request's error info with its list of items.
 */
public final class RequestBatch {
    public final ArrayList items;
    public final ErrorInfo request;

    public RequestBatch(ErrorInfo errorInfo, ArrayList items) {
        this.request = errorInfo;
        this.items = items;
    }
}
