package com.belrorix.camerakit.internal;

import java.io.File;

/**
 * Cache entry whose files are named key.i, with in-progress writes in key.i.tmp.
 */
public final class DiskEntry {
    public final DiskCache cache;
    public final String key;

    /** Lengths of this entry's files. */
    public final long[] lengths;

    public boolean readable;

    public LensEditor currentEditor;

    public DiskEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        // One length slot per value the cache stores per key.
        this.lengths = new long[cache.valueCount];
    }

    /** Returns the file for {@code i}. */
    public final File cleanFile(int i) {
        return new File(cache.directory, key + "." + i);
    }

    /** Returns the temporary file for {@code i}. */
    public final File dirtyFile(int i) {
        return new File(cache.directory, key + "." + i + ".tmp");
    }
}
