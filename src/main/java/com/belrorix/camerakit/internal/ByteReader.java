/*
 * Abstracts a source that fills part of a byte array on request.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int size) throws IOException;
}
