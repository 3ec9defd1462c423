/*
 * Immutable snapshot of one storage's total and available bytes at a given time. Used space
 * follows as totalBytes minus availableBytes: 64000 minus 16000 gives 48000 bytes.
 */
package com.belrorix.camerakit.internal;

/**
 * The size and free space of one storage ("internal" or "external") at a time in milliseconds.
 */
public final class StorageStatsEvent {
    public final String storage;
    public final long totalBytes;
    public final long availableBytes;
    public final long timestampMillis;

    public StorageStatsEvent(String storage, long totalBytes, long availableBytes, long timestampMillis) {
        this.storage = storage;
        this.totalBytes = totalBytes;
        this.availableBytes = availableBytes;
        this.timestampMillis = timestampMillis;
    }
}
