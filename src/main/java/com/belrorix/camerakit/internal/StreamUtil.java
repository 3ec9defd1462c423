/*
 * Provides a shared empty byte slice and a helper that decodes all of a buffer's readable bytes
 * into a string with the given charset.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.Charset;

public abstract class StreamUtil {
    public static final ByteArraySlice EMPTY = new ByteArraySlice(new byte[0], 0, 0);

    public static String readString(ReadableBuffer buffer, Charset charset) {
        Intrinsics.checkNotNull(charset, "charset");
        // The array is sized to the bytes readable now, for example 5 readable bytes fill a 5-byte
        // array, and an empty buffer gives an empty string.
        int length = buffer.readableBytes();
        byte[] bytes = new byte[length];
        buffer.readBytes(bytes, 0, length);
        return new String(bytes, charset);
    }
}
