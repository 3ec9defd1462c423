/*
 * Holds a repeated message field numbered 1 of EventItem entries on top of ExtendableMessageNano,
 * which keeps unknown fields and extensions. computeSerializedSize and writeTo both skip null
 * slots, so the computed size matches what is written. mergeFrom grows the array instead of
 * replacing it, so merging two inputs keeps the entries of both.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Message holding a repeated field 1 of EventItem entries, appended to on each parse and written after
 * the base fields.
 */
public final class b02 extends ExtendableMessageNano {
    public EventItem[] c = EventItem.emptyArray();

    public b02() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (c != null && c.length > 0) {
            for (int i = 0; i < c.length; i++) {
                EventItem element = c[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public final ExtendableMessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }

            // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2. A tag of 0
            // means the input is exhausted.
            if (tag == 10) {
                // arrayLength counts the run of consecutive tag-10 entries starting here, so one
                // resize covers the whole run.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                EventItem[] newArray = new EventItem[(c == null ? 0 : c.length) + arrayLength];
                EventItem[] items = this.c;
                int i = items == null ? 0 : items.length;
                if (i != 0) {
                    System.arraycopy(items, 0, newArray, 0, i);
                }
                // Every new entry but the last is read and the following tag is consumed, since
                // the run is known to continue. The last entry leaves the next tag to the outer
                // loop. With 2 existing and 3 new items the array has 5 slots: slots 2 and 3 are
                // filled here and slot 4 below.
                while (i < newArray.length - 1) {
                    input.readMessage(newArray[i] = new EventItem());
                    input.readTag();
                    i++;
                }
                input.readMessage(newArray[i] = new EventItem());
                this.c = newArray;
            } else if (!storeUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (c != null && c.length > 0) {
            for (int i = 0; i < c.length; i++) {
                EventItem element = c[i];
                if (element != null) {
                    out.writeMessage(1, element);
                }
            }
        }
        // The repeated entries are written before the data held by the base class.
        super.writeTo(out);
    }
}
