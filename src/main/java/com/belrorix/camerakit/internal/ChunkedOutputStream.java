/*
 * Buffers written bytes in an ordered list of chunks, appending to the current chunk until it is
 * full and then starting a larger one. Each chunk tracks its remaining capacity and the bytes
 * written to it. write(int) appends directly while the current chunk has room, and otherwise goes
 * through the array write, which allocates the next chunk.
 */
package com.belrorix.camerakit.internal;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * {@link OutputStream} that collects the written bytes in a list of {@link BufferChunk}s,
 * starting a bigger chunk whenever the current one is full.
 */
public final class ChunkedOutputStream extends OutputStream {
    public final ChunkedBuffer source;
    public final ArrayList<BufferChunk> buffers = new ArrayList<>();
    public BufferChunk currentBuffer;

    public ChunkedOutputStream(ChunkedBuffer source) {
        this.source = source;
    }

    @Override
    public final void write(int b) {
        if ((currentBuffer != null) && (currentBuffer.remaining > 0)) {
            currentBuffer.data.appendByte((byte) b);
            currentBuffer.remaining--;
            currentBuffer.written++;
        } else {
            write(new byte[] { (byte) b }, 0, 1);
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        if (currentBuffer == null) {
            // The first chunk is sized to len clamped to 4096..1048576. A 100-byte first write
            // gets a 4096-byte chunk, and so does a zero-length one.
            currentBuffer = new BufferChunk(new ByteArrayBuilder(), Math.min(1048576, Math.max(4096, len)));
            buffers.add(currentBuffer);
        }
        int pos = off;
        int remaining = len;
        while (remaining > 0) {
            int nextSize = Math.min(remaining, currentBuffer.remaining);
            if (nextSize == 0) {
                // A full chunk is followed by one twice its size, or big enough for the rest of
                // the write, within the same bounds. After a filled 4096-byte chunk with 10 bytes
                // still to write, the next chunk holds 8192.
                int biggerSize = Math.max(remaining, currentBuffer.written * 2);
                currentBuffer = new BufferChunk(new ByteArrayBuilder(), Math.min(1048576, Math.max(4096, biggerSize)));
                buffers.add(currentBuffer);
            } else {
                currentBuffer.data.appendBytes(b, pos, nextSize);
                currentBuffer.remaining -= nextSize;
                currentBuffer.written += nextSize;
                pos += nextSize;
                remaining -= nextSize;
            }
        }
    }
}
