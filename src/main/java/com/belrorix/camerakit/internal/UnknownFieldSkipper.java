/*
 * Protobuf nano message with no known fields: parsing keeps every field as unknown data.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class UnknownFieldSkipper extends ExtendableMessageNano {

    public UnknownFieldSkipper() {
        this.unknownFieldData = null;
        // A cached size of -1 means the serialized size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final ExtendableMessageNano mergeFrom(CodedInputByteBufferNano codedInputStream) throws IOException {
        // Reads and stores fields until the end tag or an unstorable field
        while (true) {
            int p = codedInputStream.readTag();
            if (p != 0) {
                // Every tag is passed to storeUnknownField, so no field is interpreted here.
                if (!storeUnknownField(codedInputStream, p)) {
                    break;
                }
            } else {
                break;
            }
        }
        // Returns this message so calls can be chained.
        return this;
    }
}
