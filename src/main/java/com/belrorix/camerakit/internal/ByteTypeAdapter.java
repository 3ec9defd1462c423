/*
 * Gson adapter that reads JSON numbers as Byte values and writes them back as numbers, passing a
 * JSON null through as null.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class ByteTypeAdapter extends TypeAdapter {
    public ByteTypeAdapter() {
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Byte value;
        // A JSON null token is consumed so the reader advances past it, and it yields null rather
        // than a Byte.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            value = null;
        } else {
            try {
                // The int is narrowed by the cast with no range check, so 300 becomes 44 (300 -
                // 256); a token that is not an exact int raises NumberFormatException, rethrown as
                // a Gson syntax error.
                value = Byte.valueOf((byte) reader.nextInt());
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
        return value;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        // The object must be a Number or the cast throws ClassCastException.
        writer.value((Number) obj);
    }
}
