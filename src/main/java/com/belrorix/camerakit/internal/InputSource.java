package com.belrorix.camerakit.internal;

/**
 * Where a StreamSink transfers its bytes from.
 */
public interface InputSource {
}
