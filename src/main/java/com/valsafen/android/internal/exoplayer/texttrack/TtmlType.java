/*
 * Maps caption type strings to TTML kinds. from returns the first constant whose string equals the
 * input, so "ttml_text" gives TEXT, while null or any unmatched string gives UNKOWN.
 */
package com.valsafen.android.internal.exoplayer.texttrack;

public enum TtmlType {
    UNKOWN("unknown"),
    IMAGE("ttml_image"),
    TEXT("ttml_text");

    private final String type;

    TtmlType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "TtmlType{" +
                "type='" + type + '\'' +
                '}';
    }

    public static TtmlType from(String ccType) {
        for (TtmlType value : TtmlType.values()) {
            if (value.getType().equals(ccType)) {
                return value;
            }
        }
        return UNKOWN;
    }
}
