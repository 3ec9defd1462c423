/*
 * Records three histograms for a disk cache, each tagged with the content type and stamped with
 * the current time in milliseconds: bytes in use, the configured maximum size, and the number of
 * entries in its directory.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public abstract class CacheMetrics {

    public static final void reportCacheStats(DiskCache cache, MetricsEventSink metrics, ContentType contentType) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Preconditions2.require(unit, "timeUnit");
        long timestamp = unit.convert(System.currentTimeMillis(), unit);
        long size;
        // Reads size while holding the cache's own monitor, the lock that any other synchronized
        // access to the cache would also take.
        synchronized (cache) {
            size = cache.size;
        }

        // Divides by 1000, not 1024, so 2,500,000 bytes is reported as 2500 KB; integer division
        // drops any remainder.
        long sizeKb = size / 1000L;
        metrics.record(new Histogram("disk_usage_kb", timestamp, sizeKb).withTag("content_type", contentType.toString()));
        long maxSizeKb = cache.getMaxSize() / 1000L;
        metrics.record(new Histogram("specified_cache_size_kb", timestamp, maxSizeKb).withTag("content_type", contentType.toString()));
        // File.list returns null when the path is not a directory or cannot be read, and the next
        // line reports that case as zero entries.
        String[] files = cache.directory.list();
        // Every file in the directory but one is counted as an entry.
        long entries = files != null ? files.length - 1L : 0L;
        metrics.record(new Histogram("cache_entry_count", timestamp, entries).withTag("content_type", contentType.toString()));
    }
}
