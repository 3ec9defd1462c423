/*
 * Wraps a listener and decides on close whether to pass the close on. An OK status always reaches
 * the wrapped listener. A failing status is first offered to the cache's handleFailure with the
 * request, the stored object and the flag, and is forwarded only if that call returns false.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalCloseListener extends ForwardingListener {

    public final CacheResponseBase cache;
    public final RequestBase request;
    public final Object retriable;
    public final boolean forwarding;

    public ConditionalCloseListener(CacheResponseBase cacheResponseBase, RequestBase requestBase, Object obj, boolean z, Listener listener) {
        super(listener);
        this.cache = cacheResponseBase;
        this.request = requestBase;
        this.retriable = obj;
        this.forwarding = z;
    }

    @Override
    public final void close(ErrorInfo errorInfo, Trailers trailers) {
        Preconditions2.checkNotNullParameter(errorInfo, "status");
        Preconditions2.checkNotNullParameter(trailers, "trailers");
        if (errorInfo.isOk()) {
            super.close(errorInfo, trailers);
        } else if (!this.cache.handleFailure(this.request, this.retriable, this.forwarding)) {
            super.close(errorInfo, trailers);
        }
    }
}
