/*
 * Both append methods forward to write, so bytes land in the inherited buffer, which grows as
 * needed.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;

/**
 * Growing byte array that a BufferChunk appends to.
 */
public final class ByteArrayBuilder extends ByteArrayOutputStream {
    public final void appendByte(byte b) {
        write(b);
    }

    public final void appendBytes(byte[] b, int off, int len) {
        write(b, off, len);
    }
}
