/*
 * Shared constants: MediaStore column names for file size and modification time, and a range that
 * covers only 0.
 */
package com.belrorix.camerakit.internal;

import kotlin.ranges.LongRange;

public abstract class MediaStoreColumns {
    public static final String[] MEDIA_COLUMNS = {"_size", "date_modified"};
    public static final LongRange DEFAULT_RANGE = new LongRange(0L, 0L);
}
