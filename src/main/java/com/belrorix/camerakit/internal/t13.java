/*
 * A protocol-buffer nano message holding one optional EventItem at field 1. Its size, parse and
 * write methods each handle that field alongside the unknown and extension data kept by the base
 * class.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class t13 extends ExtendableMessageNano {
    public EventItem c = null;

    public t13() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        EventItem nested = this.c;
        return nested != null ? serializedSize + CodedOutputByteBufferNano.computeMessageSize(1, nested) : serializedSize;
    }

    @Override
    public final ExtendableMessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of input, which ends parsing normally.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited encoding of a
            // nested message; repeated occurrences merge into the same EventItem.
            if (tag == 10) {
                if (c == null) {
                    c = new EventItem();
                }
                input.readMessage(c);
                continue;
            }
            // storeUnknownField returns false on an end-group tag, which ends this message.
            if (!storeUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        EventItem nested = this.c;
        if (nested != null) {
            output.writeMessage(1, nested);
        }
        super.writeTo(output);
    }
}
