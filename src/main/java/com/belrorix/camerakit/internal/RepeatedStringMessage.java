/*
 * Protobuf nano message with one repeated string field, number 1, held in values.
 * computeSerializedSize, mergeFrom and writeTo all use the same encoding: each non-null element is
 * written as tag byte 10 followed by a length-prefixed string, then any unknown fields kept by the
 * base class. mergeFrom appends to the existing values rather than replacing them.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class RepeatedStringMessage extends ExtendableMessageNano {

  public String[] values = WireFormatNano.EMPTY_STRING_ARRAY;

  public RepeatedStringMessage() {
    this.unknownFieldData = null;
    // A cachedSize of -1 marks the size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // An empty array adds nothing beyond the base size.
    if (this.values.length <= 0) {
      return size;
    }
    int dataSize = 0;
    int count = 0;
    for (int i = 0; i < this.values.length; i++) {
      String value = this.values[i];
      if (value != null) {
        count++;
        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
      }
    }
    // one tag byte per non-null element
    return size + dataSize + count;
  }

  @Override
  public final ExtendableMessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // readTag returns 0 at the end of input, which ends the merge.
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
      if (tag != 10) {
        // A false result from storeUnknownField ends parsing early.
        if (!storeUnknownField(input, tag)) {
          return this;
        }
      } else {
        // Counts how many consecutive tag-10 entries follow, starting from the one just read, so
        // they can all be read in one batch into a single grown array.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        String[] current = this.values;
        int length = current == null ? 0 : current.length;
        int newLength = arrayLength + length;
        String[] merged = new String[newLength];
        if (length != 0) {
          System.arraycopy(current, 0, merged, 0, length);
        }
        // Reads all but the last new string, each followed by the next tag, then reads the last
        // string alone so the outer loop reads the following tag. For example, with 2 existing and
        // 3 new values, slots 2 and 3 are read with their tags, slot 4 is read last, and the array
        // length is 5.
        while (length < newLength - 1) {
          merged[length] = input.readString();
          input.readTag();
          length++;
        }
        merged[length] = input.readString();
        this.values = merged;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    String[] current = this.values;
    if (current != null && current.length > 0) {
      int i = 0;
      while (true) {
        String[] items = this.values;
        if (i >= items.length) {
          break;
        }
        String value = items[i];
        // Null elements are skipped, matching the count in computeSerializedSize.
        if (value != null) {
          // writeTag(1, 2) emits the same tag byte 10 that mergeFrom expects.
          output.writeTag(1, 2);
          output.writeStringNoTag(value);
        }
        i++;
      }
    }
    // Unknown fields are written after the known field, matching the order counted in
    // computeSerializedSize.
    super.writeTo(output);
  }
}
