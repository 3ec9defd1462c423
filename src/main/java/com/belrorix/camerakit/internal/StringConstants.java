package com.belrorix.camerakit.internal;

/**
 * Default entry for a string-to-string map, with empty strings for both key and value.
 */
public abstract class StringConstants {

    public static final MapEntryDefaults STRING_ENTRY;

    static {
        FieldType stringType = FieldType.STRING;
        STRING_ENTRY = new MapEntryDefaults(stringType, "", stringType, "");
    }
}
