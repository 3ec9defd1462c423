/*
 * Callers update both counters as they write; written starts at 0 and remaining at the
 * constructor's value.
 */
package com.belrorix.camerakit.internal;

/**
 * One buffer of a ChunkedOutputStream: its bytes, the room left in it and the count written.
 */
public final class BufferChunk {
    public final ByteArrayBuilder data;
    public int remaining;
    public int written;

    public BufferChunk(ByteArrayBuilder data, int remaining) {
        this.data = data;
        this.remaining = remaining;
    }
}
