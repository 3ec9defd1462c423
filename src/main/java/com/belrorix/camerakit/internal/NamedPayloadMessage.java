/*
 * Nano protobuf message with an optional string name as field 1 and an optional nested payload
 * message as field 2. Unknown fields are kept and written back by the base class. Bit 0 of
 * bitField0 records whether name was set, while payload presence is its non-null reference.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class NamedPayloadMessage extends ExtendableMessageNano {
    public int bitField0 = 0;
    public String name = "";
    public OptionalFieldParser payload = null;

    public NamedPayloadMessage() {
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0 & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        OptionalFieldParser payload = this.payload;
        if (payload != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, payload);
        }
        return size;
    }

    @Override
    public final ExtendableMessageNano mergeFrom(CodedInputByteBufferNano codedInputStream) throws IOException {
        while (true) {
            // A tag packs field number and wire type: 10 is field 1 length-delimited (1<<3|2) and
            // 18 is field 2 length-delimited (2<<3|2). A tag of 0 ends the input.
            int p = codedInputStream.readTag();
            if (p == 0) {
                break;
            } else if (p == 10) {
                this.name = codedInputStream.readString();
                this.bitField0 |= 1;
            } else if (p == 18) {
                // A repeated payload field merges into the existing message instead of replacing
                // it.
                if (this.payload == null) {
                    this.payload = new OptionalFieldParser();
                }
                codedInputStream.readMessage(this.payload);
            } else if (!storeUnknownField(codedInputStream, p)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            String str = this.name;
            // Field 1 with wire type 2 gives tag 10, matching what mergeFrom reads.
            codedOutputStream.writeTag(1, 2);
            codedOutputStream.writeStringNoTag(str);
        }
        OptionalFieldParser payload = this.payload;
        if (payload != null) {
            codedOutputStream.writeMessage(2, payload);
        }
        super.writeTo(codedOutputStream);
    }
}
