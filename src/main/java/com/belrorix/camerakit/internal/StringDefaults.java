/*
 * Holds one shared protobuf map-entry prototype, built on class load, whose key and value are both
 * string-typed with empty defaults.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringDefaults {
    public static final MapEntryLite DEFAULT_VALUE;

    static {
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        DEFAULT_VALUE = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
    }
}
