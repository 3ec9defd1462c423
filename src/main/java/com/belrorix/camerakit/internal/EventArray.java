/*
 * Nano protobuf message holding one repeated message field, number 1 (wire tag 10), of EventItem
 * values. computeSerializedSize and writeTo walk the array in the same order and skip null
 * entries, so the computed size matches the bytes written. mergeFrom appends parsed elements to
 * the existing array and passes any other tag to storeUnknownField. The superclass sizes and
 * writes those unknown fields together with the events.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EventArray extends ExtendableMessageNano {
    public EventItem[] events;

    {
        this.events = EventItem.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        // Starts from the superclass size, which covers stored unknown fields, then adds each
        // non-null element's tag, length prefix and body.
        int size = super.computeSerializedSize();
        EventItem[] eventItemArr = this.events;
        if (eventItemArr != null && eventItemArr.length > 0) {
            int i = 0;
            while (true) {
                EventItem[] eventItemArr2 = this.events;
                if (i >= eventItemArr2.length) {
                    break;
                }
                EventItem eventItem = eventItemArr2[i];
                if (eventItem != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, eventItem);
                }
                i++;
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2);
            // storeUnknownField returns false on an end-group tag, which ends the merge.
            if (tag != 10) {
                if (!storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Counts the consecutive tag-10 elements ahead without consuming them, so the
                // array grows only once; for example, 2 existing elements plus 3 incoming gives a
                // length of 5.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                EventItem[] oldArray = this.events;
                int length = arrayLength + (oldArray == null ? 0 : oldArray.length);
                EventItem[] eventItemArr = new EventItem[length];
                int index = 0;
                if (oldArray != null) {
                    System.arraycopy(oldArray, 0, eventItemArr, 0, oldArray.length);
                    index = oldArray.length;
                }
                // Every element but the last is followed by a tag read. The last element is read
                // outside the loop, so the tag after it is left for the outer readTag.
                while (index < length - 1) {
                    EventItem eventItem = new EventItem();
                    eventItemArr[index] = eventItem;
                    input.readMessage(eventItem);
                    // Consumes the tag that precedes the next element.
                    input.readTag();
                    index++;
                }
                EventItem eventItem2 = new EventItem();
                eventItemArr[index] = eventItem2;
                input.readMessage(eventItem2);
                this.events = eventItemArr;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        EventItem[] eventItemArr = this.events;
        if (eventItemArr != null && eventItemArr.length > 0) {
            int i = 0;
            while (true) {
                EventItem[] eventItemArr2 = this.events;
                if (i >= eventItemArr2.length) {
                    break;
                }
                EventItem eventItem = eventItemArr2[i];
                if (eventItem != null) {
                    output.writeMessage(1, eventItem);
                }
                i++;
            }
        }
        // Unknown fields are written after the events, matching the order assumed by the size
        // computation.
        super.writeTo(output);
    }
}
