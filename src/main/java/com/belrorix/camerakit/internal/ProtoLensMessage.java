/*
 * Nano-protobuf message with an optional LensInfo in field 1, an optional LensSource in field 2
 * and an int timestamp in field 3. A sub-message is present when it is non-null. The timestamp's
 * presence is tracked by bit 1 of bitField0_. Size calculation, parsing and writing all test these
 * same conditions in the same field order.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class ProtoLensMessage extends ExtendableMessageNano {

  /**
   * Bit 1 marks that timestamp_ was set, so a timestamp of 0 is still written when the bit is on.
   */
  public int bitField0_;

  public LensInfo lensInfo_;

  public LensSource lensSource_;

  public int timestamp_;

  public ProtoLensMessage() {
    super();
    bitField0_ = 0;
    lensInfo_ = null;
    lensSource_ = null;
    timestamp_ = 0;
    unknownFieldData = null;
    // The value -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.lensInfo_ != null) {
      size = size + CodedOutputByteBufferNano.f(1, this.lensInfo_);
    }

    if (this.lensSource_ != null) {
      size = size + CodedOutputByteBufferNano.f(2, this.lensSource_);
    }

    if ((bitField0_ & 1) != 0) {
      size = size + CodedOutputByteBufferNano.o(3, this.timestamp_);
    }

    return size;
  }

  @Override
  public final ExtendableMessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Tags follow the protobuf layout (field number << 3) | wire type. So 10 is field 1 and 18
      // is field 2, both length-delimited, and 24 is field 3 as a varint; a tag of 0 ends the
      // input.
      int tag = input.p();
      if (tag != 0) {
        if (tag != 10) {
          if (tag != 18) {
            if (tag == 24) {
              this.timestamp_ = input.m();
              this.bitField0_ |= 1;
            } else if (!this.storeUnknownField(input, tag)) {
              break;
            }
          } else {
            // An existing sub-message is reused, so repeated occurrences of the field merge into
            // one object instead of replacing it.
            if (this.lensSource_ == null) {
              this.lensSource_ = new LensSource();
            }

            input.c(this.lensSource_);
          }
        } else {
          if (this.lensInfo_ == null) {
            this.lensInfo_ = new LensInfo();
          }

          input.c(this.lensInfo_);
        }
      } else {
        break;
      }
    }

    return this;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.lensInfo_ != null) {
      output.s(1, this.lensInfo_);
    }

    if (this.lensSource_ != null) {
      output.s(2, this.lensSource_);
    }

    if ((bitField0_ & 1) != 0) {
      output.A(3, this.timestamp_);
    }

    // The superclass writes any stored unknown fields after the known ones.
    super.writeTo(output);
  }
}
