/*
 * Gson adapter between JSON arrays and AtomicLongArray that hands each element to the delegate a.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

public final class b24 extends TypeAdapter {

    public final TypeAdapter a;

    public b24(TypeAdapter delegate) {
        this.a = delegate;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Elements are gathered in a list first because the array's length must be known before it
        // is created. [1, 2, 3] becomes an array of length 3, and [] becomes an empty one.
        ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            // Whatever Number the delegate returns is narrowed with longValue.
            list.add(Long.valueOf(((Number) this.a.read(reader)).longValue()));
        }
        reader.endArray();
        int size = list.size();
        AtomicLongArray array = new AtomicLongArray(size);
        for (int i = 0; i < size; i++) {
            array.set(i, ((Long) list.get(i)).longValue());
        }
        return array;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        AtomicLongArray array = (AtomicLongArray) value;
        writer.beginArray();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            // Each element is boxed as a Long before the delegate writes it.
            this.a.write(writer, Long.valueOf(array.get(i)));
        }
        writer.endArray();
    }
}
