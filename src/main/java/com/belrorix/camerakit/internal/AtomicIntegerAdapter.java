/*
 * Gson type adapter that reads a JSON number into a new AtomicInteger and writes an AtomicInteger
 * back as its current int value.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerAdapter extends TypeAdapter {
    public AtomicIntegerAdapter() {
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A value that is not a valid int makes nextInt throw NumberFormatException. It is
        // rethrown as JsonSyntaxException so Gson reports it as a parse error.
        try {
            return new AtomicInteger(reader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writer.value(((AtomicInteger) value).get());
    }
}
