/*
 * Shared protobuf lite map-entry default, typed as int32 keys to string values, with a zero key
 * and an empty value.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class SchemaDefaults {
    public static final MapEntryLite defaultInt32Field = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.STRING, "");
}
