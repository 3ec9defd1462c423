/*
 * Closeable over an array of input streams and their lengths, whose close shuts the streams in
 * array order.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MultiStreamCloser implements Closeable {
  public final InputStream[] streams;
  public final long[] lengths;

  @Override
  public final void close() {
    int length = streams.length;
    // Null slots are skipped, and checked exceptions from close are swallowed so later streams
    // still close. A RuntimeException propagates, however, and leaves the remaining streams open.
    for (int i = 0; i < length; ) {
      Closeable closeable = streams[i];
      Charset charset = StandardCharsets.UTF_8;
      if (closeable == null) {
      } else {
        try {
          closeable.close();
        } catch (RuntimeException runtimeException) {
          throw runtimeException;
        } catch (Exception exception) {
          // checked failures while closing are ignored
        }
      }
      i++;
    }
  }

  public MultiStreamCloser(InputStream[] streams, long[] lengths) {
    this.streams = streams;
    this.lengths = lengths;

  }

}
