/*
 * Provides a shared protobuf map entry prototype whose key and value are both of type STRING.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringConstants {

    public static final MapEntryLite STRING_ENTRY;

    static {
        // The same field type is used for both the key and the value.
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        STRING_ENTRY = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
    }
}
