/*
 * readBytes copies length bytes into dest, starting at destOffset.
 */
package com.belrorix.camerakit.internal;

/**
 * A buffer of bytes read from its front.
 */
public interface ReadableBuffer {
    int readableBytes();

    void readBytes(byte[] dest, int destOffset, int length);
}
