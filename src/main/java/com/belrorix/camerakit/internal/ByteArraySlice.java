/*
 * Reads forward through a fixed window of the array. Each read moves offset toward the fixed end,
 * so readableBytes only shrinks, down to zero.
 */
package com.belrorix.camerakit.internal;

/**
 * A {@link ReadableBuffer} over a slice of a byte array.
 */
public final class ByteArraySlice implements ReadableBuffer {
    public final byte[] bytes;
    public int offset;
    public final int end;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.end = offset + length;
    }

    @Override
    public final int readableBytes() {
        return this.end - this.offset;
    }

    @Override
    public final void readBytes(byte[] dest, int destOffset, int length) {
        // Checked before copying, so a failed read leaves offset unchanged; e.g. 4 bytes left and
        // 5 asked throws.
        if (length > readableBytes()) {
            throw new IndexOutOfBoundsException();
        }
        System.arraycopy(this.bytes, this.offset, dest, destOffset, length);
        this.offset += length;
    }
}
