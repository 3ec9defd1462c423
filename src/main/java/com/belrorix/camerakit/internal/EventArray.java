package com.belrorix.camerakit.internal;

public final class EventArray extends MessageBase3 {
    public EventItem[] events;

    {
        this.events = EventItem.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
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
                    size += CodedOutputStream.computeMessageSize(1, eventItem);
                }
                i++;
            }
        }
        return size;
    }

    @Override
    public final MessageBase3 mergeFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                if (!storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                int arrayLength = WireFormats.getRepeatedFieldArrayLength(input, 10);
                EventItem[] oldArray = this.events;
                int length = arrayLength + (oldArray == null ? 0 : oldArray.length);
                EventItem[] eventItemArr = new EventItem[length];
                int index = 0;
                if (oldArray != null) {
                    System.arraycopy(oldArray, 0, eventItemArr, 0, oldArray.length);
                    index = oldArray.length;
                }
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
    public final void writeTo(CodedOutputStream output) {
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
        super.writeTo(output);
    }
}
