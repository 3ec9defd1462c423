package com.belrorix.camerakit.internal;

public abstract class StringDefaults {
    public static final MapEntryDefaults DEFAULT_VALUE;

    static {
        WireType stringType = WireType.STRING;
        DEFAULT_VALUE = new MapEntryDefaults(stringType, "", stringType, "");
    }
}
