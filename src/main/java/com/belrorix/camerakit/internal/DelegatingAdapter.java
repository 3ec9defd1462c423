/*
 * Gson type adapter that forwards reads and writes to a delegate assigned after construction, so a
 * reference to this adapter can be handed out before the adapter doing the real work exists.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DelegatingAdapter extends TypeAdapter {
    /**
     * Stays null until it is assigned; while it is null, both read and write throw
     * IllegalStateException without touching the JSON stream.
     */
    public TypeAdapter delegate;

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        TypeAdapter current = this.delegate;
        if (current != null) {
            return current.read(reader);
        }
        throw new IllegalStateException();
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        TypeAdapter current = this.delegate;
        if (current != null) {
            current.write(writer, obj);
            return;
        }
        throw new IllegalStateException();
    }
}
