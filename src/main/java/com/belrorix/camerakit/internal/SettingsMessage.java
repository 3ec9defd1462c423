/*
 * Protobuf nano message with two optional fields: an int32 value as field 1 and a nested EventItem
 * as field 2. The int counts as present when bit 0x1 of presenceBits is set, and the nested
 * message counts as present when it is non-null. Size computation, writing and parsing all follow
 * these rules, and unknown fields are kept so they are written out again.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class SettingsMessage extends ExtendableMessageNano {
    public static volatile SettingsMessage[] emptyArray;
    /**
     * Bit 0x1 records that value was set or parsed, so an explicit 0 is still written and counted
     * in the size.
     */
    public int presenceBits;
    public int value;
    public EventItem payload;

    public SettingsMessage() {
        this.presenceBits = 0;
        this.value = 0;
        this.payload = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, the nano library's convention.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int n;
        final int size = n = super.computeSerializedSize();
        if ((this.presenceBits & 0x1) != 0x0) {
            n = size + CodedOutputByteBufferNano.computeInt32Size(1, this.value);
        }
        final EventItem payload = this.payload;
        if (payload != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(2, payload);
        }
        return n;
    }

    @Override
    public final ExtendableMessageNano mergeFrom(final CodedInputByteBufferNano codedInputStream) throws IOException {
        while (true) {
            final int tag = codedInputStream.readTag();
            // A tag of 0 means the input is used up, so parsing ends and returns this message.
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0, and tag 18 below is field
            // 2 as length-delimited, (2 << 3) | 2.
            if (tag == 8) {
                this.value = codedInputStream.readInt32();
                this.presenceBits |= 0x1;
            }
            else if (tag == 18) {
                // An existing payload is merged into rather than replaced, so several field 2
                // entries in one input combine into one message.
                if (this.payload == null) {
                    this.payload = new EventItem();
                }
                codedInputStream.readMessage(this.payload);
            }
            else {
                // Unmatched tags are kept as unknown field data; a false return stops parsing and
                // returns the message as read so far.
                if (!super.storeUnknownField(codedInputStream, tag)) {
                    return this;
                }
                continue;
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano codedOutputStream) throws IOException {
        if ((this.presenceBits & 0x1) != 0x0) {
            final int value = this.value;
            codedOutputStream.writeTag(1, 0);
            codedOutputStream.writeInt32NoTag(value);
        }
        final EventItem payload = this.payload;
        if (payload != null) {
            codedOutputStream.writeMessage(2, payload);
        }
        // Unknown fields are written last, after fields 1 and 2.
        super.writeTo(codedOutputStream);
    }
}
