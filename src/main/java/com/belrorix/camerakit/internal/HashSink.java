/*
 * putByte and putBytes return the sink for chaining; hash yields a Guava HashCode.
 */
package com.belrorix.camerakit.internal;

import com.google.common.hash.HashCode;

/**
 * Takes bytes and gives the hash of all the bytes it took.
 */
public interface HashSink {
    HashSink putByte(byte value);

    HashSink putBytes(byte[] bytes, int offset, int length);

    HashCode hash();
}
