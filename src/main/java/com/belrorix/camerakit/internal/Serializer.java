/*
 * Contract for writing an object to an output stream and rebuilding an object from bytes.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.OutputStream;

public interface Serializer {
    void writeTo(Object data, OutputStream stream) throws IOException;

    Object fromBytes(byte[] data);
}
