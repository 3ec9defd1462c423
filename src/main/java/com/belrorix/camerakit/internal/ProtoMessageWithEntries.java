/*
 * Nano protobuf message with seven optional scalar fields numbered 1 to 4 and 6 to 8, plus a
 * repeated sub-message field 5. bitField0 records which scalars are present; computeSerializedSize
 * and writeTo walk the fields in the same ascending order and must stay in step, and mergeFrom
 * sets the matching bit for each scalar it reads.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.InternalNano;
import java.io.IOException;

public final class ProtoMessageWithEntries extends ExtendableMessageNano {
	/**
	 * Presence bits: 0x1 field 1, 0x2 field 2, 0x4 field 3, 0x8 field 4, 0x10 field 6, 0x20 field
	 * 7, 0x40 field 8. A scalar is written only when its bit is set, even if its value is the
	 * default.
	 */
	public int bitField0;
	public int firstValue;
	public int secondValue;
	public boolean flag;
	public int fourthValue;
	/**
	 * Has no presence bit: an empty array writes nothing, and null elements are skipped in sizing
	 * and writing.
	 */
	public EntryMessage[] entries;
	public int sixthValue;
	public long seventhValue;
	public boolean eighthFlag;

	public ProtoMessageWithEntries() {
		this.bitField0 = 0;
		this.firstValue = 0;
		this.secondValue = 0;
		this.flag = false;
		this.fourthValue = 0;
		// Double-checked lazy creation of the shared empty array under the nano library's lock, so
		// every instance starts with the same zero-length array.
		if (EntryMessage.emptyArray == null) {
			synchronized(InternalNano.LAZY_INIT_LOCK) {
				if (EntryMessage.emptyArray == null) {
					EntryMessage.emptyArray = new EntryMessage[0];
				}
			}
		}
		this.entries = EntryMessage.emptyArray;
		this.sixthValue = 0;
		this.seventhValue = 0L;
		this.eighthFlag = false;
		this.unknownFieldData = null;
		// -1 marks the serialized size as not yet computed.
		this.cachedSize = -1;
	}

	@Override
	public int computeSerializedSize() {
		int iSize = super.computeSerializedSize();
		if ((this.bitField0 & 0x1) != 0) {
			iSize += CodedOutputByteBufferNano.computeInt32Size(1, this.firstValue);
		}
		if ((this.bitField0 & 0x2) != 0) {
			iSize += CodedOutputByteBufferNano.computeInt32Size(2, this.secondValue);
		}
		if ((this.bitField0 & 0x4) != 0) {
			// A bool always encodes in one byte, so sizing with true gives the same size as the
			// actual flag.
			iSize = iSize + CodedOutputByteBufferNano.computeBoolSize(3, true);
		}
		if ((this.bitField0 & 0x8) != 0) {
			iSize += CodedOutputByteBufferNano.computeInt32Size(4, this.fourthValue);
		}
		EntryMessage[] entries = this.entries;
		if (entries != null && entries.length > 0) {
			int entriesIdx = 0;
			while (true) {
				EntryMessage[] entries2 = this.entries;
				if (entriesIdx >= entries2.length) {
					break;
				}
				EntryMessage entry = entries2[entriesIdx];
				if (entry != null) {
					iSize += CodedOutputByteBufferNano.computeMessageSize(5, entry);
				}
				entriesIdx++;
			}
		}
		if ((this.bitField0 & 0x10) != 0) {
			iSize += CodedOutputByteBufferNano.computeInt32Size(6, this.sixthValue);
		}
		if ((this.bitField0 & 0x20) != 0) {
			iSize += CodedOutputByteBufferNano.computeInt64Size(7, this.seventhValue);
		}
		if ((this.bitField0 & 0x40) != 0) {
			iSize = iSize + CodedOutputByteBufferNano.computeBoolSize(8, true);
		}
		return iSize;
	}

	@Override
	public ExtendableMessageNano mergeFrom(CodedInputByteBufferNano codedInputStream) throws IOException {
		while (true) {
			// Each tag is field number times 8 plus wire type: 8 is field 1 as a varint and 42 is
			// field 5 length-delimited; 0 means the input is exhausted.
			int iP = codedInputStream.readTag();
			if (iP == 0) {
				break;
			}
			if (iP == 8) {
				this.firstValue = codedInputStream.readInt32();
				this.bitField0 |= 1;
			} else if (iP == 16) {
				this.secondValue = codedInputStream.readInt32();
				this.bitField0 |= 2;
			} else if (iP == 24) {
				this.flag = codedInputStream.readBool();
				this.bitField0 |= 4;
			} else if (iP == 32) {
				this.fourthValue = codedInputStream.readInt32();
				this.bitField0 |= 8;
			} else if (iP == 42) {
				// Counts the run of consecutive field-5 records and appends them after the
				// existing entries, so repeated merges accumulate. With 2 entries present and a
				// run of 3, a 5-element array is built and indices 2 to 4 are parsed.
				int iA = WireFormatNano.getRepeatedFieldArrayLength(codedInputStream, 42);
				EntryMessage[] entries = this.entries;
				int length = entries == null ? 0 : entries.length;
				EntryMessage[] entries2 = new EntryMessage[iA + length];
				if (length != 0) {
					System.arraycopy(entries, 0, entries2, 0, length);
				}
				while (length < entries2.length - 1) {
					entries2[length] = new EntryMessage();
					codedInputStream.readMessage(entries2[length]);
					codedInputStream.readTag();
					length++;
				}
				// The last entry's tag is read by the next loop iteration
				entries2[length] = new EntryMessage();
				codedInputStream.readMessage(entries2[length]);
				this.entries = entries2;
			} else if (iP == 48) {
				this.sixthValue = codedInputStream.readInt32();
				this.bitField0 |= 16;
			} else if (iP == 56) {
				this.seventhValue = codedInputStream.readInt64();
				this.bitField0 |= 32;
			} else if (iP == 64) {
				this.eighthFlag = codedInputStream.readBool();
				this.bitField0 |= 64;
			} else if (!storeUnknownField(codedInputStream, iP)) {
				break;
			}
		}
		return this;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano codedOutputStream) throws IOException {
		if ((this.bitField0 & 0x1) != 0) {
			int i2 = this.firstValue;
			// writeTag with wire type 0 followed by the raw varint is the same encoding mergeFrom
			// expects under tag 8.
			codedOutputStream.writeTag(1, 0);
			codedOutputStream.writeInt32NoTag(i2);
		}
		if ((this.bitField0 & 0x2) != 0) {
			int i3 = this.secondValue;
			codedOutputStream.writeTag(2, 0);
			codedOutputStream.writeInt32NoTag(i3);
		}
		if ((this.bitField0 & 0x4) != 0) {
			codedOutputStream.writeBool(3, this.flag);
		}
		if ((this.bitField0 & 0x8) != 0) {
			int i4 = this.fourthValue;
			codedOutputStream.writeTag(4, 0);
			codedOutputStream.writeInt32NoTag(i4);
		}
		EntryMessage[] entries = this.entries;
		if (entries != null && entries.length > 0) {
			int entriesIdx = 0;
			while (true) {
				EntryMessage[] entries2 = this.entries;
				if (entriesIdx >= entries2.length) {
					break;
				}
				EntryMessage entry = entries2[entriesIdx];
				if (entry != null) {
					codedOutputStream.writeMessage(5, entry);
				}
				entriesIdx++;
			}
		}
		if ((this.bitField0 & 0x10) != 0) {
			int i5 = this.sixthValue;
			codedOutputStream.writeTag(6, 0);
			codedOutputStream.writeInt32NoTag(i5);
		}
		if ((this.bitField0 & 0x20) != 0) {
			codedOutputStream.writeInt64(7, this.seventhValue);
		}
		if ((this.bitField0 & 0x40) != 0) {
			codedOutputStream.writeBool(8, this.eighthFlag);
		}
		// The parent class writes stored unknown fields after the known ones.
		super.writeTo(codedOutputStream);
	}
}
