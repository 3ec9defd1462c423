package com.belrorix.camerakit.internal;

/**
 * Message with field 1 name (string) and field 2 payload (message); bit 0 of bitField0 records
 * that name was set.
 */
public final class NamedPayloadMessage extends MessageBase3 {
    public int bitField0 = 0;
    public String name = "";
    public Payload payload = null;

    public NamedPayloadMessage() {
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        // Name is sized only when its presence bit is set, so an explicitly set empty name is
        // still written.
        if ((this.bitField0 & 1) != 0) {
            size += CodedOutputStream.computeStringSize(1, this.name);
        }
        Payload payload = this.payload;
        if (payload != null) {
            size += CodedOutputStream.computeMessageSize(2, payload);
        }
        return size;
    }

    @Override
    public final MessageBase3 mergeFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        while (true) {
            int p = codedInputStream.readTag();
            if (p == 0) {
                break;
            } else if (p == 10) {
                this.name = codedInputStream.readString();
                this.bitField0 |= 1;
            } else if (p == 18) {
                // A repeated payload field merges into the existing payload instead of replacing
                // it.
                if (this.payload == null) {
                    this.payload = new Payload();
                }
                codedInputStream.readMessage(this.payload);
            } else if (!storeUnknownField(codedInputStream, p)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        if ((this.bitField0 & 1) != 0) {
            String str = this.name;
            codedOutputStream.writeTag(1, 2);
            codedOutputStream.writeStringNoTag(str);
        }
        Payload payload = this.payload;
        if (payload != null) {
            codedOutputStream.writeMessage(2, payload);
        }
        // Unknown fields kept by the base class are written after the known fields.
        super.writeTo(codedOutputStream);
    }
}
