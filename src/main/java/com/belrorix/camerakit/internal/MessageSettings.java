/*
 * Holds a protobuf nano message of 47 optional scalar fields (booleans, int32 and int64) and
 * converts it to and from the wire format. Each field has one presence bit in presenceBits or
 * presenceBits2. mergeFrom() sets that bit as it reads the field, and computeSerializedSize() and
 * writeTo() emit a field only when its bit is set. So a field explicitly set to false or 0 is
 * still sent, while an untouched one is not. Callers that assign a field directly must also set
 * its bit, or the field is never written.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

public final class MessageSettings extends ExtendableMessageNano {
    // Bit masks recording which fields have been set; fields 1-32 use presenceBits, fields 33-47 use presenceBits2.
    public int presenceBits;
    /**
     * For fields 33 to 47 the bit is 1 << (N - 33), so value33 uses 1 and flag47 uses 16384; bits
     * 15 to 31 of this mask are never set or tested.
     */
    public int presenceBits2;
    /**
     * Each field name ends in its protobuf field number N; for N up to 32 its presence bit is 1 <<
     * (N - 1) in presenceBits, so flag4 uses 8 and value12 uses 2048.
     */
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    public boolean flag4;
    /**
     * Int fields are read with readInt32(); value12 is the only one whose incoming values are
     * range-checked.
     */
    public int value5;
    public int value6;
    public boolean flag7;
    public boolean flag8;
    public boolean flag9;
    public boolean flag10;
    public boolean flag11;
    /**
     * mergeFrom() stores only 0 to 4 here, while writeTo() sends whatever value is held once bit
     * 2048 is set.
     */
    public int value12;
    public int value13;
    /**
     * The long fields (14, 22, 25, 28 to 32 and 37 to 44) are read with readInt64() and written
     * with writeInt64().
     */
    public long longValue14;
    public int value15;
    public int value16;
    public boolean flag17;
    public boolean flag18;
    public int value19;
    public int value20;
    public int value21;
    public long longValue22;
    public int value23;
    public int value24;
    public long longValue25;
    public boolean flag26;
    public int value27;
    public long longValue28;
    public long longValue29;
    public long longValue30;
    public long longValue31;
    public long longValue32;
    public int value33;
    public int value34;
    public int value35;
    public int value36;
    public long longValue37;
    public long longValue38;
    public long longValue39;
    public long longValue40;
    public long longValue41;
    public long longValue42;
    public long longValue43;
    public long longValue44;
    public int value45;
    public boolean flag46;
    public boolean flag47;

    /**
     * Every field starts unset with its default value. The inherited unknownFieldData and cachedSize are reset too, and
     * -1 in cachedSize means no size has been computed yet.
     */
    public MessageSettings() {
        // With both masks at 0, a new message encodes nothing beyond the base class part, whatever
        // values the fields hold.
        this.presenceBits = 0;
        this.presenceBits2 = 0;
        this.flag1 = false;
        this.flag2 = false;
        this.flag3 = false;
        this.flag4 = false;
        this.value5 = 0;
        this.value6 = 0;
        this.flag7 = false;
        this.flag8 = false;
        this.flag9 = false;
        this.flag10 = false;
        this.flag11 = false;
        this.value12 = 0;
        this.value13 = 0;
        this.longValue14 = 0L;
        this.value15 = 0;
        this.value16 = 0;
        this.flag17 = false;
        this.flag18 = false;
        this.value19 = 0;
        this.value20 = 0;
        this.value21 = 0;
        this.longValue22 = 0L;
        this.value23 = 0;
        this.value24 = 0;
        this.longValue25 = 0L;
        this.flag26 = false;
        this.value27 = 0;
        this.longValue28 = 0L;
        this.longValue29 = 0L;
        this.longValue30 = 0L;
        this.longValue31 = 0L;
        this.longValue32 = 0L;
        this.value33 = 0;
        this.value34 = 0;
        this.value35 = 0;
        this.value36 = 0;
        this.longValue37 = 0L;
        this.longValue38 = 0L;
        this.longValue39 = 0L;
        this.longValue40 = 0L;
        this.longValue41 = 0L;
        this.longValue42 = 0L;
        this.longValue43 = 0L;
        this.longValue44 = 0L;
        this.value45 = 0;
        this.flag46 = false;
        this.flag47 = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        // Sums the encoded size of every present field on top of what the base class reports. It
        // must agree byte for byte with writeTo(), or the writer's buffer will not match.
        int size = super.computeSerializedSize();
        // computeBoolSize() counts the tag plus one byte; field 1's tag 8 fits in one byte, so a
        // set flag1 adds 2 whether it is true or false.
        if ((this.presenceBits & 1) != 0) size += CodedOutputByteBufferNano.computeBoolSize(1, this.flag1);
        if ((this.presenceBits & 2) != 0) size += CodedOutputByteBufferNano.computeBoolSize(2, this.flag2);
        if ((this.presenceBits & 4) != 0) size += CodedOutputByteBufferNano.computeBoolSize(3, this.flag3);
        if ((this.presenceBits & 8) != 0) size += CodedOutputByteBufferNano.computeBoolSize(4, this.flag4);
        // computeInt32Size() counts the tag and the value's varint, which takes 10 bytes when
        // negative: value5 = 300 adds 1 + 2 = 3, and value5 = -1 adds 1 + 10 = 11.
        if ((this.presenceBits & 16) != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, this.value5);
        if ((this.presenceBits & 32) != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, this.value6);
        if ((this.presenceBits & 64) != 0) size += CodedOutputByteBufferNano.computeBoolSize(7, this.flag7);
        if ((this.presenceBits & 128) != 0) size += CodedOutputByteBufferNano.computeBoolSize(8, this.flag8);
        if ((this.presenceBits & 256) != 0) size += CodedOutputByteBufferNano.computeBoolSize(9, this.flag9);
        if ((this.presenceBits & 512) != 0) size += CodedOutputByteBufferNano.computeBoolSize(10, this.flag10);
        if ((this.presenceBits & 1024) != 0) size += CodedOutputByteBufferNano.computeBoolSize(11, this.flag11);
        if ((this.presenceBits & 2048) != 0) size += CodedOutputByteBufferNano.computeInt32Size(12, this.value12);
        if ((this.presenceBits & 4096) != 0) size += CodedOutputByteBufferNano.computeInt32Size(13, this.value13);
        // Long fields are sized with computeInt64Size() and int fields with computeInt32Size(), matching
        // writeInt64() and writeInt32NoTag() in writeTo().
        if ((this.presenceBits & 8192) != 0) size += CodedOutputByteBufferNano.computeInt64Size(14, this.longValue14);
        if ((this.presenceBits & 16384) != 0) size += CodedOutputByteBufferNano.computeInt32Size(15, this.value15);
        // From field 16 on, the tag is at least 128 and needs two varint bytes, so each field
        // costs one byte more than the same value would in fields 1 to 15; value16 = 1 adds 2 + 1
        // = 3.
        if ((this.presenceBits & 32768) != 0) size += CodedOutputByteBufferNano.computeInt32Size(16, this.value16);
        if ((this.presenceBits & 65536) != 0) size += CodedOutputByteBufferNano.computeBoolSize(17, this.flag17);
        if ((this.presenceBits & 131072) != 0) size += CodedOutputByteBufferNano.computeBoolSize(18, this.flag18);
        if ((this.presenceBits & 262144) != 0) size += CodedOutputByteBufferNano.computeInt32Size(19, this.value19);
        if ((this.presenceBits & 524288) != 0) size += CodedOutputByteBufferNano.computeInt32Size(20, this.value20);
        if ((this.presenceBits & 1048576) != 0) size += CodedOutputByteBufferNano.computeInt32Size(21, this.value21);
        // computeInt64Size() also spends 10 bytes on any negative long; longValue22 = 5 adds 2 + 1
        // = 3, and longValue22 = 2^40 adds 2 + 6 = 8.
        if ((this.presenceBits & 2097152) != 0) size += CodedOutputByteBufferNano.computeInt64Size(22, this.longValue22);
        if ((this.presenceBits & 4194304) != 0) size += CodedOutputByteBufferNano.computeInt32Size(23, this.value23);
        if ((this.presenceBits & 8388608) != 0) size += CodedOutputByteBufferNano.computeInt32Size(24, this.value24);
        if ((this.presenceBits & 16777216) != 0) size += CodedOutputByteBufferNano.computeInt64Size(25, this.longValue25);
        if ((this.presenceBits & 33554432) != 0) size += CodedOutputByteBufferNano.computeBoolSize(26, this.flag26);
        if ((this.presenceBits & 67108864) != 0) size += CodedOutputByteBufferNano.computeInt32Size(27, this.value27);
        if ((this.presenceBits & 134217728) != 0) size += CodedOutputByteBufferNano.computeInt64Size(28, this.longValue28);
        if ((this.presenceBits & 268435456) != 0) size += CodedOutputByteBufferNano.computeInt64Size(29, this.longValue29);
        if ((this.presenceBits & 536870912) != 0) size += CodedOutputByteBufferNano.computeInt64Size(30, this.longValue30);
        if ((this.presenceBits & 1073741824) != 0) size += CodedOutputByteBufferNano.computeInt64Size(31, this.longValue31);
        // Integer.MIN_VALUE is bit 31, the sign bit, so this test compares with != 0; a > 0 test
        // could never see field 32.
        if ((this.presenceBits & Integer.MIN_VALUE) != 0) size += CodedOutputByteBufferNano.computeInt64Size(32, this.longValue32);
        // From field 33 on, the mask is presenceBits2, matching the split used in mergeFrom() and
        // writeTo().
        if ((this.presenceBits2 & 1) != 0) size += CodedOutputByteBufferNano.computeInt32Size(33, this.value33);
        if ((this.presenceBits2 & 2) != 0) size += CodedOutputByteBufferNano.computeInt32Size(34, this.value34);
        if ((this.presenceBits2 & 4) != 0) size += CodedOutputByteBufferNano.computeInt32Size(35, this.value35);
        if ((this.presenceBits2 & 8) != 0) size += CodedOutputByteBufferNano.computeInt32Size(36, this.value36);
        if ((this.presenceBits2 & 16) != 0) size += CodedOutputByteBufferNano.computeInt64Size(37, this.longValue37);
        if ((this.presenceBits2 & 32) != 0) size += CodedOutputByteBufferNano.computeInt64Size(38, this.longValue38);
        if ((this.presenceBits2 & 64) != 0) size += CodedOutputByteBufferNano.computeInt64Size(39, this.longValue39);
        if ((this.presenceBits2 & 128) != 0) size += CodedOutputByteBufferNano.computeInt64Size(40, this.longValue40);
        if ((this.presenceBits2 & 256) != 0) size += CodedOutputByteBufferNano.computeInt64Size(41, this.longValue41);
        if ((this.presenceBits2 & 512) != 0) size += CodedOutputByteBufferNano.computeInt64Size(42, this.longValue42);
        if ((this.presenceBits2 & 1024) != 0) size += CodedOutputByteBufferNano.computeInt64Size(43, this.longValue43);
        if ((this.presenceBits2 & 2048) != 0) size += CodedOutputByteBufferNano.computeInt64Size(44, this.longValue44);
        if ((this.presenceBits2 & 4096) != 0) size += CodedOutputByteBufferNano.computeInt32Size(45, this.value45);
        if ((this.presenceBits2 & 8192) != 0) size += CodedOutputByteBufferNano.computeBoolSize(46, this.flag46);
        if ((this.presenceBits2 & 16384) != 0) size += CodedOutputByteBufferNano.computeBoolSize(47, this.flag47);
        // With no bit set, the result is just the base class figure, which covers any stored
        // unknown fields.
        return size;
    }

    @Override
    public final MessageSettings mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Assigns onto the current values rather than clearing them first, so fields absent from
        // the input keep their values and bits, and a field that appears twice keeps the last
        // value read.
        while (true) {
            // readTag() returns 0 at the end of input; otherwise the tag is the field number
            // shifted left three bits, ORed with the wire type.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); every case expects wire type 0,
                // so each case value is eight times its field number.
                case 8:
                    // readBool() treats any nonzero varint as true.
                    this.flag1 = input.readBool();
                    this.presenceBits |= 1;
                    break;
                case 16:
                    this.flag2 = input.readBool();
                    this.presenceBits |= 2;
                    break;
                case 24:
                    this.flag3 = input.readBool();
                    this.presenceBits |= 4;
                    break;
                case 32:
                    this.flag4 = input.readBool();
                    this.presenceBits |= 8;
                    break;
                case 40:
                    // readInt32() keeps the low 32 bits of the varint, so a -1 written as ten
                    // bytes reads back as -1.
                    this.value5 = input.readInt32();
                    this.presenceBits |= 16;
                    break;
                case 48:
                    this.value6 = input.readInt32();
                    this.presenceBits |= 32;
                    break;
                case 56:
                    this.flag7 = input.readBool();
                    this.presenceBits |= 64;
                    break;
                case 64:
                    this.flag8 = input.readBool();
                    this.presenceBits |= 128;
                    break;
                case 72:
                    this.flag9 = input.readBool();
                    this.presenceBits |= 256;
                    break;
                case 80:
                    this.flag10 = input.readBool();
                    this.presenceBits |= 512;
                    break;
                case 88:
                    this.flag11 = input.readBool();
                    this.presenceBits |= 1024;
                    break;
                case 96:
                    int value = input.readInt32();
                    // Only 0 to 4 are kept; any other number, say 7, is consumed and dropped,
                    // leaving value12 and bit 2048 unchanged and storing nothing as an unknown
                    // field.
                    if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4) {
                        this.value12 = value;
                        this.presenceBits |= 2048;
                    }
                    break;
                case 104:
                    this.value13 = input.readInt32();
                    this.presenceBits |= 4096;
                    break;
                case 112:
                    // readInt64() reads a full 64-bit varint, so longs written by writeInt64(),
                    // negatives included, read back unchanged.
                    this.longValue14 = input.readInt64();
                    this.presenceBits |= 8192;
                    break;
                case 120:
                    this.value15 = input.readInt32();
                    this.presenceBits |= 16384;
                    break;
                // Tag 128 is field 16, the first whose tag arrives as two varint bytes; readTag()
                // has already combined them.
                case 128:
                    this.value16 = input.readInt32();
                    this.presenceBits |= 32768;
                    break;
                case 136:
                    this.flag17 = input.readBool();
                    this.presenceBits |= 65536;
                    break;
                case 144:
                    this.flag18 = input.readBool();
                    this.presenceBits |= 131072;
                    break;
                case 152:
                    this.value19 = input.readInt32();
                    this.presenceBits |= 262144;
                    break;
                case 160:
                    this.value20 = input.readInt32();
                    this.presenceBits |= 524288;
                    break;
                case 168:
                    this.value21 = input.readInt32();
                    this.presenceBits |= 1048576;
                    break;
                case 176:
                    this.longValue22 = input.readInt64();
                    this.presenceBits |= 2097152;
                    break;
                case 184:
                    this.value23 = input.readInt32();
                    this.presenceBits |= 4194304;
                    break;
                case 192:
                    this.value24 = input.readInt32();
                    this.presenceBits |= 8388608;
                    break;
                case 200:
                    this.longValue25 = input.readInt64();
                    this.presenceBits |= 16777216;
                    break;
                case 208:
                    this.flag26 = input.readBool();
                    this.presenceBits |= 33554432;
                    break;
                case 216:
                    this.value27 = input.readInt32();
                    this.presenceBits |= 67108864;
                    break;
                case 224:
                    this.longValue28 = input.readInt64();
                    this.presenceBits |= 134217728;
                    break;
                case 232:
                    this.longValue29 = input.readInt64();
                    this.presenceBits |= 268435456;
                    break;
                case 240:
                    this.longValue30 = input.readInt64();
                    this.presenceBits |= 536870912;
                    break;
                case 248:
                    this.longValue31 = input.readInt64();
                    this.presenceBits |= 1073741824;
                    break;
                // Tag 256 is field 32, whose bit is Integer.MIN_VALUE; the fields after this one
                // use presenceBits2.
                case 256:
                    this.longValue32 = input.readInt64();
                    this.presenceBits |= Integer.MIN_VALUE;
                    break;
                // Tag 264 is field 33, the first field recorded in presenceBits2, at bit 1.
                case 264:
                    this.value33 = input.readInt32();
                    this.presenceBits2 |= 1;
                    break;
                case 272:
                    this.value34 = input.readInt32();
                    this.presenceBits2 |= 2;
                    break;
                case 280:
                    this.value35 = input.readInt32();
                    this.presenceBits2 |= 4;
                    break;
                case 288:
                    this.value36 = input.readInt32();
                    this.presenceBits2 |= 8;
                    break;
                case 296:
                    this.longValue37 = input.readInt64();
                    this.presenceBits2 |= 16;
                    break;
                case 304:
                    this.longValue38 = input.readInt64();
                    this.presenceBits2 |= 32;
                    break;
                case 312:
                    this.longValue39 = input.readInt64();
                    this.presenceBits2 |= 64;
                    break;
                case 320:
                    this.longValue40 = input.readInt64();
                    this.presenceBits2 |= 128;
                    break;
                case 328:
                    this.longValue41 = input.readInt64();
                    this.presenceBits2 |= 256;
                    break;
                case 336:
                    this.longValue42 = input.readInt64();
                    this.presenceBits2 |= 512;
                    break;
                case 344:
                    this.longValue43 = input.readInt64();
                    this.presenceBits2 |= 1024;
                    break;
                case 352:
                    this.longValue44 = input.readInt64();
                    this.presenceBits2 |= 2048;
                    break;
                case 360:
                    this.value45 = input.readInt32();
                    this.presenceBits2 |= 4096;
                    break;
                case 368:
                    this.flag46 = input.readBool();
                    this.presenceBits2 |= 8192;
                    break;
                // Tag 376 is field 47, the highest known field, at bit 16384 of presenceBits2.
                case 376:
                    this.flag47 = input.readBool();
                    this.presenceBits2 |= 16384;
                    break;
                // A known field number sent with another wire type also lands here: tag 10 (field
                // 1, wire type 2) matches no case, so flag1 and its bit stay unset.
                default:
                    // Unknown tags go to storeUnknownField(). When it returns false, parsing stops and the partly
                    // filled message is returned.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in ascending field-number order, each only when its bit is set, giving
        // exactly the bytes computeSerializedSize() counted; a set flag1 holding true writes 0x08
        // 0x01.
        if ((this.presenceBits & 1) != 0) {
            output.writeBool(1, this.flag1);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeBool(2, this.flag2);
        }
        if ((this.presenceBits & 4) != 0) {
            output.writeBool(3, this.flag3);
        }
        if ((this.presenceBits & 8) != 0) {
            output.writeBool(4, this.flag4);
        }
        if ((this.presenceBits & 16) != 0) {
            // Writes a wire-type-0 tag for field N, then the int as a varint. computeSerializedSize()
            // sizes these fields with computeInt32Size().
            output.writeTag(5, 0);
            output.writeInt32NoTag(this.value5);
        }
        if ((this.presenceBits & 32) != 0) {
            output.writeTag(6, 0);
            output.writeInt32NoTag(this.value6);
        }
        if ((this.presenceBits & 64) != 0) {
            output.writeBool(7, this.flag7);
        }
        if ((this.presenceBits & 128) != 0) {
            output.writeBool(8, this.flag8);
        }
        if ((this.presenceBits & 256) != 0) {
            output.writeBool(9, this.flag9);
        }
        if ((this.presenceBits & 512) != 0) {
            output.writeBool(10, this.flag10);
        }
        if ((this.presenceBits & 1024) != 0) {
            output.writeBool(11, this.flag11);
        }
        if ((this.presenceBits & 2048) != 0) {
            // No 0 to 4 range check is applied here, so a value such as 7 assigned directly is
            // written, and mergeFrom() drops it when reading it back.
            output.writeTag(12, 0);
            output.writeInt32NoTag(this.value12);
        }
        if ((this.presenceBits & 4096) != 0) {
            output.writeTag(13, 0);
            output.writeInt32NoTag(this.value13);
        }
        if ((this.presenceBits & 8192) != 0) {
            // writeInt64() writes the tag and the value together; a negative long takes 10 bytes
            // after the tag, as computeInt64Size() expects.
            output.writeInt64(14, this.longValue14);
        }
        if ((this.presenceBits & 16384) != 0) {
            output.writeTag(15, 0);
            output.writeInt32NoTag(this.value15);
        }
        if ((this.presenceBits & 32768) != 0) {
            output.writeTag(16, 0);
            output.writeInt32NoTag(this.value16);
        }
        if ((this.presenceBits & 65536) != 0) {
            output.writeBool(17, this.flag17);
        }
        if ((this.presenceBits & 131072) != 0) {
            output.writeBool(18, this.flag18);
        }
        if ((this.presenceBits & 262144) != 0) {
            output.writeTag(19, 0);
            output.writeInt32NoTag(this.value19);
        }
        if ((this.presenceBits & 524288) != 0) {
            output.writeTag(20, 0);
            output.writeInt32NoTag(this.value20);
        }
        if ((this.presenceBits & 1048576) != 0) {
            output.writeTag(21, 0);
            output.writeInt32NoTag(this.value21);
        }
        if ((this.presenceBits & 2097152) != 0) {
            output.writeInt64(22, this.longValue22);
        }
        if ((this.presenceBits & 4194304) != 0) {
            output.writeTag(23, 0);
            output.writeInt32NoTag(this.value23);
        }
        if ((this.presenceBits & 8388608) != 0) {
            output.writeTag(24, 0);
            output.writeInt32NoTag(this.value24);
        }
        if ((this.presenceBits & 16777216) != 0) {
            output.writeInt64(25, this.longValue25);
        }
        if ((this.presenceBits & 33554432) != 0) {
            output.writeBool(26, this.flag26);
        }
        if ((this.presenceBits & 67108864) != 0) {
            output.writeTag(27, 0);
            output.writeInt32NoTag(this.value27);
        }
        if ((this.presenceBits & 134217728) != 0) {
            output.writeInt64(28, this.longValue28);
        }
        if ((this.presenceBits & 268435456) != 0) {
            output.writeInt64(29, this.longValue29);
        }
        if ((this.presenceBits & 536870912) != 0) {
            output.writeInt64(30, this.longValue30);
        }
        if ((this.presenceBits & 1073741824) != 0) {
            output.writeInt64(31, this.longValue31);
        }
        if ((this.presenceBits & Integer.MIN_VALUE) != 0) {
            output.writeInt64(32, this.longValue32);
        }
        // Fields 33 and up test presenceBits2 and need two-byte tags; value33 = 0 with its bit set
        // writes 0x88 0x02 0x00.
        if ((this.presenceBits2 & 1) != 0) {
            output.writeTag(33, 0);
            output.writeInt32NoTag(this.value33);
        }
        if ((this.presenceBits2 & 2) != 0) {
            output.writeTag(34, 0);
            output.writeInt32NoTag(this.value34);
        }
        if ((this.presenceBits2 & 4) != 0) {
            output.writeTag(35, 0);
            output.writeInt32NoTag(this.value35);
        }
        if ((this.presenceBits2 & 8) != 0) {
            output.writeTag(36, 0);
            output.writeInt32NoTag(this.value36);
        }
        if ((this.presenceBits2 & 16) != 0) {
            output.writeInt64(37, this.longValue37);
        }
        if ((this.presenceBits2 & 32) != 0) {
            output.writeInt64(38, this.longValue38);
        }
        if ((this.presenceBits2 & 64) != 0) {
            output.writeInt64(39, this.longValue39);
        }
        if ((this.presenceBits2 & 128) != 0) {
            output.writeInt64(40, this.longValue40);
        }
        if ((this.presenceBits2 & 256) != 0) {
            output.writeInt64(41, this.longValue41);
        }
        if ((this.presenceBits2 & 512) != 0) {
            output.writeInt64(42, this.longValue42);
        }
        if ((this.presenceBits2 & 1024) != 0) {
            output.writeInt64(43, this.longValue43);
        }
        if ((this.presenceBits2 & 2048) != 0) {
            output.writeInt64(44, this.longValue44);
        }
        if ((this.presenceBits2 & 4096) != 0) {
            output.writeTag(45, 0);
            output.writeInt32NoTag(this.value45);
        }
        if ((this.presenceBits2 & 8192) != 0) {
            output.writeBool(46, this.flag46);
        }
        if ((this.presenceBits2 & 16384) != 0) {
            output.writeBool(47, this.flag47);
        }
        // Unknown fields kept by the base class are written after all known fields, so they come
        // last even if they arrived between numbered fields.
        super.writeTo(output);
    }
}
