/*
 * Sink that seeks, writes an int at a position, and transfers input.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public interface StreamSink {
    void seek(long position);

    void write(int value, long position);

    boolean transferFrom(InputSource input, long length) throws IOException;
}
