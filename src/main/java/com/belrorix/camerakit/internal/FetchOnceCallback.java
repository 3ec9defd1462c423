/*
 * One-argument callback that reports disk cache statistics for remote assets to a metrics sink at
 * most once, guarded by a shared AtomicBoolean; it always returns Unit3.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FetchOnceCallback extends LambdaBase implements AssetCallback {
    public final MetricsEventSink request;
    public final AtomicBoolean fetched;

    public FetchOnceCallback(AtomicBoolean atomicBoolean, MetricsEventSink metricsEventSink) {
        super(1);
        this.fetched = atomicBoolean;
        this.request = metricsEventSink;
    }

    @Override
    public final Object invoke(Object obj) {
        DiskCache diskCache = (DiskCache) obj;
        Preconditions2.checkNotNullParameter(diskCache, "cache");
        // compareAndSet lets only the first caller among all callbacks sharing this flag report;
        // later or concurrent calls skip the report.
        if (this.fetched.compareAndSet(false, true)) {
            CacheMetrics.reportCacheStats(diskCache, this.request, CacheContentType.REMOTE_ASSET);
        }
        return Unit3.INSTANCE;
    }
}
