/*
 * Closeable, flushable destination that accepts frame data with a timestamp and exposes its
 * underlying Stream.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.Flushable;

public interface FrameSink extends Closeable, Flushable {
    Stream getStream();

    void write(long timestamp, FrameData frameData);

    @Override
    void close();

    @Override
    void flush();
}
