package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer.UnsafeCursor;

/**
 * XORs the bytes a {@link UnsafeCursor} walks over with a repeating key.
 */
public abstract class ByteXorUtil {

  /**
   * The key index carries over across segments, so the key stays in phase over the whole range.
   */
  public static void xorInPlace(UnsafeCursor cursor, byte[] key) {
    Intrinsics.checkNotNull(cursor, "cursor");
    Intrinsics.checkNotNull(key, "key");

    // An empty key makes the modulo throw ArithmeticException as soon as a byte is visited.
    int len = key.length;
    int c = 0;
    long pp;

    do {
      byte[] array = cursor.data;
      int pos = cursor.start;
      int limit = cursor.end;

      if (array != null) {
        while (pos < limit) {

          // the key index wraps around at the key length
          c = c % len;
          array[pos] ^= key[c];
          ++pos;
          ++c;
        }
      }

      // Reaching the buffer size before seek reports the end is treated as an error.
      if (cursor.offset == cursor.buffer.size()) {
        throw new IllegalStateException("no more bytes");
      }

      // An offset of minus one restarts at zero; otherwise the next seek moves past the current
      // segment length.
      pp = cursor.offset;
    } while (cursor.seek(pp == -1L ? 0L : pp + (cursor.end - cursor.start)) != -1);

  }

}
