/*
 * A nano protobuf message with no declared fields, so parsing keeps every field it meets as raw
 * unknown data.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

/**
 * An entry of {@link ProtoMessageWithEntries} (its field 5); its own fields are kept as they come,
 * as unknown fields.
 */
public final class EntryMessage extends ExtendableMessageNano {
    public static volatile EntryMessage[] emptyArray;

    public EntryMessage() {
        // No unknown fields are stored yet, and a size of -1 marks the serialized size as not yet
        // computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public EntryMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        do {
            tag = input.readTag();
        } while (tag != 0 && storeUnknownField(input, tag));
        return this;
    }
}
