package com.belrorix.camerakit.internal;

public final class UnknownFieldSkipper extends MessageBase3 {

    public UnknownFieldSkipper() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageBase3 mergeFrom(CodedInputStream codedInputStream) throws ProtoParseException {
        // Reads and stores fields until the end tag or an unstorable field
        while (true) {
            // A tag of 0 marks the end of input.
            int p = codedInputStream.readTag();
            if (p != 0) {
                if (!storeUnknownField(codedInputStream, p)) {
                    break;
                }
            } else {
                break;
            }
        }
        return this;
    }
}
