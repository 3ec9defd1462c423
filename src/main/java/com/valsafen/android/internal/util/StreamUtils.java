/*
 * Reads a whole input stream into UTF-8 text, and closes streams while throwing away any close
 * failure. streamToString always closes its input through closeQuietly, whether reading finishes
 * or throws.
 */
package com.valsafen.android.internal.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers: read a stream to text, close without throwing.
 */
public class StreamUtils {

    public static String streamToString(InputStream input) throws IOException {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at the end of the stream. Each pass copies just the bytes read,
            // so a final short read of 100 bytes adds those 100, not the full 8192.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return output.toString(StandardCharsets.UTF_8.name());
        } finally {
            closeQuietly(input);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
