/*
 * Nano message with no declared fields. mergeFrom stores every tag it reads as unknown field data,
 * stopping at tag 0 or when storeUnknownField returns false.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class OptionalFieldParser extends ExtendableMessageNano {

    public OptionalFieldParser() {
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public ExtendableMessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int p;
        do {
            p = input.readTag();
            if (p == 0) {
                break;
            }
        } while (storeUnknownField(input, p));
        return this;
    }
}
