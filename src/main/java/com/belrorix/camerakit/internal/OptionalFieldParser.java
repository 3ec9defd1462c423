package com.belrorix.camerakit.internal;

public final class OptionalFieldParser extends MessageBase3 {

    public OptionalFieldParser() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Reads tags until the end marker 0, handing each to the unknown-field parser; stops early
     * when that returns false.
     */
    @Override
    public MessageBase3 parseFrom(g03 input) throws kw2 {
        int p;
        do {
            p = input.p();
            if (p == 0) {
                break;
            }
        } while (parseUnknownField(input, p));
        return this;
    }
}
