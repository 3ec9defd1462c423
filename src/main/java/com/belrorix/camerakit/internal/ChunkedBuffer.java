package com.belrorix.camerakit.internal;

/**
 * The owner that a ChunkedOutputStream writes for (its callers read no member of it).
 */
public interface ChunkedBuffer {
}
