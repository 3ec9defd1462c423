/*
 * A Gson TypeAdapter that wraps a Date adapter: reading goes through it and turns the Date into a
 * java.sql.Timestamp of the same millisecond, and writing hands the value straight to it.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapter for java.sql.Timestamp that reads and writes it as a Date through the Date adapter.
 */
public final class bs5 extends TypeAdapter {
    public final TypeAdapter a;

    public bs5(TypeAdapter dateAdapter) {
        this.a = dateAdapter;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Date date = (Date) this.a.read(reader);
        // A null read gives null; otherwise the millis carry over, e.g. a Date of 1500 ms becomes
        // a Timestamp of 1500 ms.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A Timestamp is a Date, so the wrapped adapter takes it unchanged.
        this.a.write(writer, value);
    }
}
