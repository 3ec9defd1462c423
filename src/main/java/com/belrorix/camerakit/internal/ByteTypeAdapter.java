package com.belrorix.camerakit.internal;

/**
 * JSON adapter for Byte values, accepting JSON null.
 */
public final class ByteTypeAdapter extends JsonAdapter {
    public ByteTypeAdapter() {
    }

    @Override
    public final Object read(JsonInput reader) {
        Byte value;
        if (reader.peek() == JsonTokenType.NULL) {
            reader.skipNull();
            value = null;
        } else {
            try {
                // The cast keeps only the low eight bits, so 300 is read as 44 rather than
                // rejected.
                value = Byte.valueOf((byte) reader.nextInt());
            } catch (NumberFormatException e) {
                // A numeric format error is turned into the adapter's parse error.
                throw new JsonParseError(e);
            }
        }
        return value;
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        writer.value((Number) obj);
    }
}
