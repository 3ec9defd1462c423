/*
 * Nano protobuf message holding an int type as field 1 and a string label as field 2, with
 * presence tracked in bitField0 bits 0x1 and 0x2. Only fields whose bit is set are sized and
 * written, and label starts as the empty string.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class TypedStringMessage extends ExtendableMessageNano {
	public int type;
	public String label;
	public int bitField0;

	public TypedStringMessage() {
		this.bitField0 = 0;
		this.type = 0;
		this.label = "";
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((this.bitField0 & 0x1) != 0) {
			size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
		}
		if ((this.bitField0 & 0x2) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
		}
		return size;
	}

	@Override
	public ExtendableMessageNano mergeFrom(CodedInputByteBufferNano codedInputStream) throws IOException {
		// Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited; tag 0 ends the
		// input.
		for (;;) {
			int tag = codedInputStream.readTag();
			if (tag == 0) {
				break;
			} else if (tag != 8) {
				if (tag != 18) {
					if (!storeUnknownField(codedInputStream, tag)) {
						break;
					}
				} else {
					this.label = codedInputStream.readString();
					this.bitField0 |= 2;
				}
			} else {
				// A value outside 0 to 4, such as 7, is read and dropped: type and its presence
				// bit keep their earlier state, and the value is not kept as an unknown field.
				int i2 = codedInputStream.readInt32();
				// Only known type values are accepted
				if (i2 == 0 || i2 == 1 || i2 == 2 || i2 == 3 || i2 == 4) {
					this.type = i2;
					this.bitField0 |= 1;
				}
			}
		}
		return this;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano codedOutputStream) throws IOException {
		if ((this.bitField0 & 0x1) != 0) {
			int i2 = this.type;
			codedOutputStream.writeTag(1, 0);
			codedOutputStream.writeInt32NoTag(i2);
		}
		if ((this.bitField0 & 0x2) != 0) {
			String str = this.label;
			codedOutputStream.writeTag(2, 2);
			codedOutputStream.writeStringNoTag(str);
		}
		super.writeTo(codedOutputStream);
	}
}
