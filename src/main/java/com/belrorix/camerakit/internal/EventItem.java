/*
 * Defines a field-less nano protobuf message, with a lazily made shared empty array for repeated
 * fields of this type.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One event of a reported list (EventArray, SettingsMessage's payload), a nano protobuf message: its fields are
 * kept as they were read and written back unchanged.
 */
public final class EventItem extends ExtendableMessageNano<EventItem> {
    private static volatile EventItem[] emptyArray;

    public EventItem() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully made
     * array, and the lock with its second check makes sure only one is created.
     */
    public static EventItem[] emptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new EventItem[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public EventItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Stops at tag 0, the end of input, or when storeUnknownField declines the tag, such
            // as a group's end tag.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
