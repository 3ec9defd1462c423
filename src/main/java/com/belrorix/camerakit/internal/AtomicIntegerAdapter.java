package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * JSON adapter that reads and writes an AtomicInteger as a plain int.
 */
public final class AtomicIntegerAdapter extends ValueAdapter {
    public AtomicIntegerAdapter() {
    }

    @Override
    public final Object read(JsonInput reader) {
        try {
            return new AtomicInteger(reader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonFormatException(e);
        }
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        writer.value(((AtomicInteger) value).get());
    }
}
